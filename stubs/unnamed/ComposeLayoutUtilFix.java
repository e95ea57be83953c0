/*
 * Player overlay pieces: seekPreviewOverlay draws the seek preview (the position a pending seek
 * goes to) with an action that sends the seek; the stand-in UI draws nothing.
 */
package unnamed;

public final class ComposeLayoutUtilFix {
    private ComposeLayoutUtilFix() {
    }

    public static void seekPreviewOverlay(Object subtitleController, Object playerState, SeekPreview preview,
            Action sendSeek, Composer composer, int changed) {
    }
}
