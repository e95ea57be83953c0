/*
 * MusicUtils.ThemePreview's lambdas: the content inside the theme (runs the theme's content) and,
 * built with the flags and kind 5, ThemePreview's restart lambda.
 */
package unnamed;

import kotlin.Unit;

public final class ThemeContentLambda implements ComposeFunction {
    private final ColorTheme theme;
    private final int changed;
    private final boolean restart;

    public ThemeContentLambda(ColorTheme theme) {
        this.theme = theme;
        this.changed = 0;
        this.restart = false;
    }

    public ThemeContentLambda(ColorTheme theme, int changed, byte kind) {
        this.theme = theme;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (restart) {
            MusicUtils.ThemePreview(theme, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        } else {
            theme.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
