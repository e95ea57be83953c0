/*
 * The content lambda of MusicUtils.CardItem (the compiled code calls it ColorTheme): a
 * composable (composer, changed) function.
 */
package unnamed;

public interface ColorTheme extends ComposeFunction {
}
