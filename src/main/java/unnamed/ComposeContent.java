/*
 * A composable content block (composer, changed flags), as a music row hands its content to
 * MusicHomeScreenKt.PlaceholderSection.
 */
package unnamed;

public interface ComposeContent extends ComposeFunction {
}
