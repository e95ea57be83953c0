/*
 * Stand-in for the libass binding's rendered subtitle frame (io.github.peerless2012.ass.AssFrame).
 * The stand-in renderer never produces one, so callers see no frame and draw no subtitles.
 */
package io.github.peerless2012.ass;

public final class AssFrame {
    private AssFrame() {
    }
}
