/*
 * Packs three composable restart callbacks into one ComposeFunction, chosen by kind. Kind 0
 * replays Closeables.AnimatedPlayIcon, 1 ComposeNodeApplier.renderPlaybackSection, and 2
 * UiHelpers.renderHomeScreen. Each constructor sets kind and stores its arguments in the shared
 * first, second and third fields, and invoke casts them back before the call. obj1 is the Composer
 * and obj2 is never read; the result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda implements ComposeFunction {

    /**
     * kind selects the branch in invoke. Any value other than 0 or 1 takes the default branch,
     * which assumes the field types stored by the third constructor.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final kotlin.Function third;
    /**
     * changedBits is passed through unchanged as the callee's int argument, separate from flags.
     */
    public final int changedBits;
    public final int flags;

    /**
     * In this constructor changedBits comes second, before the AnimationState, while the other two
     * constructors take both state objects first.
     */
    public DispatchLambda(Object first,
                         int changedBits,
                         AnimationState second,
                         ComposableContent composableContent,
                         int flags) {
        this.kind = (byte) 0;
        this.first = first;
        this.changedBits = changedBits;
        this.second = second;
        this.third = composableContent;
        this.flags = flags;
    }

    public DispatchLambda(AppContainer appContainer,
                          ScreenState screenState,
                          int changedBits,
                          Transform2 function2,
                          int flags) {
        this.kind = (byte) 1;
        this.first = appContainer;
        this.second = screenState;
        this.changedBits = changedBits;
        this.third = function2;
        this.flags = flags;
    }

    public DispatchLambda(AppContainer appContainer,
                          ScreenState screenState,
                          ActionRunnable actionRunnable,
                          int changed,
                          int flags) {
        this.kind = (byte) 2;
        this.first = appContainer;
        this.second = screenState;
        this.third = actionRunnable;
        this.changedBits = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte kind = this.kind;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        kotlin.Function third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0: {
                TrackList animationState = (TrackList) second;
                StateKey content = (StateKey) third;
                Composer composer = (Composer) obj1;
                // Every branch sets bit 0 of flags before passing it through ClockSource.withFlag,
                // then hands the result to the callee as its last argument.
                int updatedFlags = ClockSource.withFlag(flags | 1);
                Closeables.AnimatedPlayIcon(this.first, changedBits, animationState, content, composer, updatedFlags);
                return unit;
            }
            case 1: {
                AppContainer appContainer = (AppContainer) first;
                ScreenState screenState = (ScreenState) second;
                Transform2 function2 = (Transform2) third;
                Composer composer = (Composer) obj1;
                int updatedFlags = ClockSource.withFlag(flags | 1);
                ComposeNodeApplier.renderPlaybackSection(appContainer, screenState, changedBits, function2, composer, updatedFlags);
                return unit;
            }
            default: {
                AppContainer appContainer = (AppContainer) first;
                ScreenState screenState = (ScreenState) second;
                ActionRunnable actionRunnable = (ActionRunnable) third;
                Composer composer = (Composer) obj1;
                int updatedFlags = ClockSource.withFlag(flags | 1);
                UiHelpers.renderHomeScreen(appContainer, screenState, actionRunnable, changedBits, composer, updatedFlags);
                return unit;
            }
        }
    }
}
