/*
 * Composable wrapper that, given a Composer, calls ComposeLazyRow.renderContent with the stored
 * controller, config, color and two callbacks. The change flags it passes come from the stored
 * flags with bit 0 forced on and then run through ParamMask.updateChangedFlags, so stored 6
 * becomes 7 before that update.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda3 implements ComposeFunction {
    public final char flags;
    public final SubtitleConfig callbacks;
    public final ComposeColorDefault onChange;
    public final Transform2 onDismiss;
    public final Transform2 onSelect;
    public final SubtitlePlaybackController state;

    public ContentLambda3(SubtitlePlaybackController subtitlePlaybackController, SubtitleConfig subtitleConfig, ComposeColorDefault composeColorDefault, Transform2 onSelect, Transform2 onDismiss, int flags) {
        this.state = subtitlePlaybackController;
        this.callbacks = subtitleConfig;
        this.onChange = composeColorDefault;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        // Stored as a char, so only the low 16 bits of the int are kept.
        this.flags = (char) flags;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Composer composer = (Composer) receiver;
        ((Integer) argument).intValue();
        int updatedFlags = ParamMask.updateChangedFlags(this.flags | 1);
        ComposeLazyRow.renderContent(this.state, this.callbacks, this.onChange, this.onSelect, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
