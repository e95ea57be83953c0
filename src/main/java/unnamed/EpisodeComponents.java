/*
 * The episode-card composable: thumbnail, label and description of one episode. Under the
 * stand-in composer it records the texts and draws nothing.
 */
package unnamed;

public final class EpisodeComponents {
    private EpisodeComponents() {
    }

    public static void episodeCard(Episode episode, String thumbnailUrl, Modifier thumbModifier, Modifier cardModifier,
            Action onClick, Composer composer, int changed) {
        if (episode.label != null) {
            ShownText.record(composer, episode.label);
        }
        if (episode.description != null) {
            ShownText.record(composer, episode.description);
        }
    }
}
