/*
 * Draws the player control row for one playlist state: shuffle, previous, play or pause, next and
 * repeat buttons, a divider, the favourite button, a queue button and the item menu. Each click
 * action is a method reference on the view model, kept across recompositions with the composer's
 * remember slots. It is rebuilt only when the controller changes or on first composition. State is
 * read from the MusicPlayerState fields on each call, so new flags show on the next recomposition.
 */
package unnamed;

import kotlin.Unit;

public final class PlaylistControls implements ComposeFunction3 {
    public final Modifier modifier;
    public final MusicPlayerState playlist;
    public final MusicViewModel controller;
    public final hc4 strings;
    public final ComposeColorDefault listState;
    public final boolean enabled;
    public final Action listener;
    public final ScrollPosition scrollState;

    public PlaylistControls(Modifier modifier, MusicPlayerState playlist, MusicViewModel controller,
                            hc4 strings, ComposeColorDefault listState, boolean enabled,
                            Action listener, ScrollPosition scrollState) {
        this.modifier = modifier;
        this.playlist = playlist;
        this.controller = controller;
        this.strings = strings;
        this.listState = listState;
        this.enabled = enabled;
        this.listener = listener;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutScope scope = (LayoutScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        scope.getClass();

        // N decides whether this group runs or can be skipped; for example intValue 16 gives 0x11
        // & 16 == 16, so the second argument is false and the first is 0, the case that may skip.
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            ColorKey shuffleIcon = PlayerIcons.shuffle;
            Object transform = composer.rememberedValue();
            ComposeNoneMarker empty = ComposeEmptyState.EMPTY;
            // rememberedValue returns the EMPTY marker on first composition, so the transform is
            // created once and then reused.
            if (transform == empty) {
                transform = new TransformLambda((byte) 0x1d);
                composer.updateRememberedValue(transform);
            }

            Modifier shuffleModifier = ComposeSizing.withCallback(modifier, (Transform2) transform);

            MusicPlayerState playlist = this.playlist;
            boolean shuffle = playlist.shuffle;

            MusicViewModel controller = this.controller;
            boolean changedController = composer.h(controller);
            Object ref = composer.rememberedValue();

            // Rebuilding when h reports the controller changed keeps the shuffle button bound to
            // the current view model instead of a stale one.
            if (changedController || ref == empty) {
                ref = new MethodReference(0, controller, MusicViewModel.class, "shuffle", "shuffle()V", 0, (byte) 24);
                composer.updateRememberedValue(ref);
            }

            // The shuffle flag is passed in the same argument slot that the repeat and queue
            // buttons use for their on state.
            MusicHomeScreenKt.ActionButton(
                    48,
                    0x28,
                    (Action) (CodeBinding) ref,
                    composer,
                    shuffleIcon,
                    shuffleModifier,
                    "\uc154\ud50c",
                    false,
                    shuffle,
                    false
            );

            ColorKey previousIcon = PlayerIcons.previous;
            boolean hasPrevious = playlist.hasPrevious;
            boolean canSeek = playlist.canSeek;
            // Previous is offered when there is an earlier track or when seeking is possible, so
            // it can stay active on the first track.
            boolean canGoBack = hasPrevious || canSeek;

            boolean changedPrevious = composer.h(controller);
            Object ref2 = composer.rememberedValue();
            if (changedPrevious || ref2 == empty) {
                ref2 = new MethodReference(0, controller, MusicViewModel.class, "previous", "previous()V", 0, (byte) 25);
                composer.updateRememberedValue(ref2);
            }

            MusicHomeScreenKt.ActionButton(
                    48,
                    24,
                    (Action) (CodeBinding) ref2,
                    composer,
                    previousIcon,
                    modifier,
                    "\uc774\uc804 \uace1",
                    false,
                    false,
                    canGoBack
            );

            boolean isPlaying = playlist.playing;
            // The icon and the description both follow the playing flag, so they always switch
            // together.
            ColorKey playPauseIcon = isPlaying ? PlayerIcons.pause : PlayerIcons.play;
            String playPauseDesc = isPlaying ? "\uc77c\uc2dc\uc815\uc9c0" : "\uc7ac\uc0dd";

            // Only the play or pause button takes strings.playbackModifier; its first argument
            // 3072 and the true flag also differ from the other buttons.
            Modifier playPauseModifier = ComposeColorDefault.focusRequester(modifier, strings.playbackModifier);
            boolean changedToggle = composer.h(controller);
            Object ref3 = composer.rememberedValue();
            if (changedToggle || ref3 == empty) {
                ref3 = new MethodReference(0, controller, MusicViewModel.class, "toggle", "toggle()V", 0, (byte) 26);
                composer.updateRememberedValue(ref3);
            }

            MusicHomeScreenKt.ActionButton(
                    3072,
                    0x30,
                    (Action) (CodeBinding) ref3,
                    composer,
                    playPauseIcon,
                    playPauseModifier,
                    playPauseDesc,
                    true,
                    false,
                    false
            );

            ColorKey nextIcon = PlayerIcons.next;
            boolean hasNext = playlist.hasNext;
            boolean changedNext = composer.h(controller);
            Object ref4 = composer.rememberedValue();
            if (changedNext || ref4 == empty) {
                ref4 = new MethodReference(0, controller, MusicViewModel.class, "next", "next()V", 0, (byte) 27);
                composer.updateRememberedValue(ref4);
            }

            MusicHomeScreenKt.ActionButton(
                    48,
                    24,
                    (Action) (CodeBinding) ref4,
                    composer,
                    nextIcon,
                    modifier,
                    "\ub2e4\uc74c \uace1",
                    false,
                    false,
                    hasNext
            );

            int repeatMode = playlist.repeat;
            int one = 1;
            // Repeat mode 1 selects the repeat-one icon and text; every nonzero mode sets the on
            // flag. Mode 2 shows the plain repeat icon with the flag on, and mode 0 shows it with
            // the flag off.
            boolean isRepeatOne = repeatMode == one;
            ColorKey repeatIcon = isRepeatOne ? PlayerIcons.repeatOne : PlayerIcons.repeat;
            String repeatDesc = isRepeatOne ? "\ud55c \uace1 \ubc18\ubcf5" : "\ubc18\ubcf5";
            boolean repeatEnabled = repeatMode != 0;

            boolean changedRepeat = composer.h(controller);
            Object ref5 = composer.rememberedValue();
            if (changedRepeat || ref5 == empty) {
                ref5 = new MethodReference(0, controller, MusicViewModel.class, "repeat", "repeat()V", 0, (byte) 28);
                composer.updateRememberedValue(ref5);
            }

            MusicHomeScreenKt.ActionButton(
                    0,
                    0x28,
                    (Action) (CodeBinding) ref5,
                    composer,
                    repeatIcon,
                    modifier,
                    repeatDesc,
                    false,
                    repeatEnabled,
                    false
            );

            // A full-width, 20-high spacer drawn with ComposeLazyRow.defaultShape separates the
            // transport buttons from the actions that follow.
            EmptyBox.render(
                    MusicScreensKt2.withPointerInput(
                            ComposeSizing.height(ComposeSizing.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 20.0f),
                            ry.b(ComposeFontWeight.baseColor, 0.2f),
                            ComposeLazyRow.defaultShape),
                    composer,
                    0
            );

            MusicHomeScreenKt.FavoriteSongButton(playlist, controller, modifier, composer, 72);

            ColorKey queueIcon = PlayerIcons.queue;
            Modifier queueModifier = ComposeColorDefault.focusRequester(modifier, strings.queueModifier);
            ComposeColorDefault listState = this.listState;
            // The queue transform depends on listState, so it is rebuilt through f when that
            // object changes.
            boolean changedList = composer.f(listState);
            Object ref6 = composer.rememberedValue();
            if (changedList || ref6 == empty) {
                ref6 = new ListStateTransform(listState, (byte) 2);
                composer.updateRememberedValue(ref6);
            }

            Modifier queueModifier2 = ComposeSizing.withCallback(queueModifier, (Transform2) ref6);
            // The queue button runs the listener passed to the constructor directly, without a
            // remembered reference, and its on flag comes from the enabled field.
            MusicHomeScreenKt.ActionButton(
                    48,
                    0x28,
                    this.listener,
                    composer,
                    queueIcon,
                    queueModifier2,
                    "\ub300\uae30\uc5f4",
                    false,
                    this.enabled,
                    false
            );

            Modifier itemModifier = ComposeColorDefault.focusRequester(modifier, listState);
            // The item menu transform is keyed on the strings object rather than the controller.
            boolean changedStrings = composer.h(strings);
            Object ref7 = composer.rememberedValue();
            if (changedStrings || ref7 == empty) {
                ref7 = new StringsTransform(strings, (byte) 0);
                composer.updateRememberedValue(ref7);
            }

            Modifier itemModifier2 = ComposeSizing.withCallback(itemModifier, (Transform2) ref7);

            MusicHomeScreenKt.MusicHomeItemMenu(playlist, controller, scrollState, itemModifier2, listState, composer, 72);

        } else {
            // When N allows skipping, the whole group is skipped and nothing is redrawn.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
