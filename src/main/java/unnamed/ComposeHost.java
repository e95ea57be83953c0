/*
 * The music screens' section header (a title with an optional trailing slot) as MusicUiLambda
 * calls it: the same composable as PlaybackComposables.SectionHeader, handed on to it.
 */
package unnamed;

public final class ComposeHost {
    private ComposeHost() {
    }

    public static void sectionHeader(String title, Modifier modifier, ComposeFunction trailing, Composer composer, int changed, int defaults) {
        PlaybackComposables.SectionHeader(title, modifier, trailing, composer, changed, defaults);
    }
}
