/*
 * The media-group composable: a titled group of the container's media with the selected one
 * marked and a badge slot. Under the stand-in composer it records its title and runs the badge.
 */
package unnamed;

public final class MediaComponents {
    private MediaComponents() {
    }

    public static void mediaGroup(AppContainer mediaInfo, String groupTitle, ObservableState selectedMediaId,
            ActionRunnable onMediaClick, ComposableBlock badgeContent, Composer composer, int changed) {
        ShownText.record(composer, groupTitle);
        badgeContent.invoke(composer, 0);
    }
}
