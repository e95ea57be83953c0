/*
 * A single Transform2 routes a KeyEventHolder's KeyEvent to one of three handlers, and the four
 * Object slots are cast to different types for each kind. Returning true consumes the event, and
 * false lets it pass on. Kind 0 and the default handler each cancel any running Job
 * before launching a new one with BuildersUtils.launch and storing it back, so each holder tracks
 * at most one job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.view.KeyEvent;

// Key handlers by kind: 0 click / long press, 1 channel switching, otherwise seeking.
public final class KeyEventHandler implements Transform2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public KeyEventHandler(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;

        boolean var11;
        switch (kind) {
            case 0: {
                // Kind 0 slots are: first a SeekJobHolder, second an CoroutineScope scope, third the Action
                // run on the type-1 event, fourth the Action given to the launched SuspendTask.
                // Events that fail ComposeTextStyle.isSupported return false untouched.
                KeyEvent keyEvent = ((KeyEventWrapper) object).nativeEvent;
                SeekJobHolder seekState = (SeekJobHolder) first;
                keyEvent.getClass();
                if (ComposeTextStyle.isSupported(keyEvent)) {

                    // Only the first type-2 event starts work; repeats with getRepeatCount() > 0
                    // fall through and are still consumed. The old job is cancelled and
                    // longPressed is cleared before the launch, so the holder never tracks two
                    // jobs.
                    if (KeyEventTypes.typeOf(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                        Job jobHolder = seekState.job;
                        if (jobHolder != null) {
                            jobHolder.cancel(null);
                        }
                        seekState.longPressed = false;
                        CoroutineScope scope = (CoroutineScope) second;
                        Action action = (Action) fourth;
                        seekState.job = BuildersUtils.launch(scope, null, null, new SuspendTask(seekState, action, null, (byte) 20), 3);

                    } else if (KeyEventTypes.typeOf(keyEvent) == 1) {
                        Job jobHolder = seekState.job;
                        if (jobHolder != null) {
                            jobHolder.cancel(null);
                        }
                        // third runs only when longPressed is still false at the type-1 event, and
                        // the flag is then reset for the next press.
                        if (!seekState.longPressed) {
                            ((Action) third).invoke();
                        }
                        seekState.longPressed = false;
                    }

                    return true;
                }
                return false;
            }
            case 1: {
                // Kind 1 slots are: first a PageHost, second a LiveTvState, third a
                // LiveTvViewModel, fourth a CounterRef.
                KeyEvent keyEvent = ((KeyEventWrapper) object).nativeEvent;
                LiveTvViewModel viewModel = (LiveTvViewModel) third;
                CounterRef counterRef = (CounterRef) fourth;
                keyEvent.getClass();
                PageHost currentScreen = (PageHost) first;

                // The screen gets first pick and is told whether an overlay is open. Every
                // consumed event, here or below, adds one to counterRef.
                if (currentScreen.handleKey(keyEvent, ((LiveTvState) second).overlay != null)) {
                    counterRef.set(counterRef.get() + 1);
                    var11 = true;
                } else {
                    int downValue = KeyEventTypes.typeOf(keyEvent);
                    if (downValue == 2) {
                        long keyCode = CommonUtils.keyOf(keyEvent.getKeyCode());
                        // Any type-2 key except ignoredKey is consumed even when it is not a
                        // channel key; channelDown steps -1 and channelUp steps +1. Other event
                        // types and ignoredKey return false.
                        if (!KeyCodes.matches(keyCode, KeyCodes.ignoredKey)) {
                            counterRef.set(counterRef.get() + 1);

                            keyCode = CommonUtils.keyOf(keyEvent.getKeyCode());
                            if (KeyCodes.matches(keyCode, KeyCodes.channelDownKey)) {
                                viewModel.switchChannel(-1);
                            } else if (KeyCodes.matches(keyCode, KeyCodes.channelUpKey)) {
                                viewModel.switchChannel(1);
                            }
                            var11 = true;
                        } else {
                            var11 = false;
                        }
                    } else {
                        var11 = false;
                    }
                }
                return var11;
            }
            default: {
                // Default slots are: first a SeekController, second a MusicPlayerState, third the
                // Transform2 passed to the commit task, fourth a state flow holding the current
                // position as a Number.
                KeyEvent key = ((KeyEventWrapper) object).nativeEvent;
                key.getClass();
                SeekKeyState hostView = (SeekKeyState) first;
                ComposeStateFlow curr = ((ComposeStateFlow) fourth);
                long num = ((Number) curr.getValue()).longValue();
                MusicPlayerState state = (MusicPlayerState) second;
                Transform2 host = (Transform2) third;
                hostView.getClass();
                ObservableState pendingPosition = hostView.state;
                state.getClass();
                host.getClass();
                long keyCode = CommonUtils.keyOf(key.getKeyCode());
                int seekDirection;

                // Only seekBack and seekForward are handled, and any other key returns false. Both
                // seek keys return true even when seeking is not allowed.
                if (KeyCodes.matches(keyCode, KeyCodes.seekBackKey)) {
                    seekDirection = -1;
                } else {
                    if (!KeyCodes.matches(keyCode, KeyCodes.seekForwardKey)) {
                        return false;
                    }
                    seekDirection = 1;
                }

                // Seeking needs canSeek and a positive duration; otherwise the seek key is
                // swallowed with no effect.
                if (state.canSeek && state.duration > 0L) {
                    int downValue = KeyEventTypes.typeOf(key);
                    if (downValue == 2) {
                        hostView.seeking = true;

                        Job job = hostView.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Seek step grows with the repeat count, capped at 4x.
                        int factor = key.getRepeatCount() / 4 + 1;
                        // For example, repeat counts 0 to 3 give factor 1, 9 gives 3, and 20 gives
                        // 6, which is capped to 4, so each event moves 10000 to 40000.
                        int duration = factor <= 4 ? factor : 4;
                        Long current = (Long) pendingPosition.getValue();
                        // Steps build on the pending position, and the live position num is the
                        // base only when nothing is pending. The result is clamped to [0,
                        // duration], so a base of 5000 moved back by 10000 gives 0.
                        long i2 = current != null ? current.longValue() : num;
                        long delta = seekDirection * duration * 10000L;
                        long constrainedPosition = MediaComposeUtils.coerceInLong(delta + i2, 0L, state.duration);
                        pendingPosition.setValue(constrainedPosition);
                    } else if (downValue == 1 && hostView.seeking) {
                        hostView.seeking = false;
                        CoroutineScope scope = hostView.scope;
                        SuspendTask task = new SuspendTask(hostView, host, null, (byte) 13);
                        hostView.job = BuildersUtils.launch(scope, null, null, task, 3);
                    }
                }
                return true;
            }
        }
    }

}
