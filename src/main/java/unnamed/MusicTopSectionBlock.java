/* The restart lambda of MusicUtils.MusicTopSection: runs it again with the arguments of its last call. */
package unnamed;

import kotlin.Unit;

/**
 * Reruns MusicUtils.MusicTopSection with the five arguments and changed flags it saved from its
 * last call, whenever Compose asks to restart it.
 */
public final class MusicTopSectionBlock implements ComposeFunction {
    private final HomeStateHolder homeState;
    private final HomeViewModel viewModel;
    private final MusicViewModel musicViewModel;
    private final boolean focused;
    private final MultiRoleHolder roles;
    /**
     * The caller's changed flags. Each rerun uses them instead of the flags that invoke receives.
     */
    private final int changed;

    public MusicTopSectionBlock(HomeStateHolder homeState, HomeViewModel viewModel, MusicViewModel musicViewModel, boolean focused,
            MultiRoleHolder roles, int changed, byte kind) {
        this.homeState = homeState;
        this.viewModel = viewModel;
        this.musicViewModel = musicViewModel;
        this.focused = focused;
        this.roles = roles;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MusicUtils.MusicTopSection(homeState, viewModel, musicViewModel, focused, roles, (Composer) composer,
                ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
