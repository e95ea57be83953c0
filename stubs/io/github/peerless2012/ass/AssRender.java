/*
 * Stand-in for the libass binding's renderer (io.github.peerless2012.ass.AssRender), whose package
 * is not served to this build. It keeps the sizes and font scale it is given, parses no script and
 * draws nothing: renderFrame always answers null, which SubtitleRenderTask treats as "no frame".
 */
package io.github.peerless2012.ass;

public final class AssRender {
    // Size of the video the script is laid out against (setStorageSize)
    public int storageWidth;
    public int storageHeight;
    // Size of the frames the renderer is asked to produce (setFrameSize)
    public int frameWidth;
    public int frameHeight;
    public float fontScale = 1f;

    public void setStorageSize(int width, int height) {
        this.storageWidth = width;
        this.storageHeight = height;
    }

    public void setFrameSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
    }

    public void setFontScale(float scale) {
        this.fontScale = scale;
    }

    // The real renderer draws the events active at timeUs in the requested output type; with no
    // libass there is nothing to draw, so there is never a frame.
    public AssFrame renderFrame(long timeUs, Object type) {
        return null;
    }
}
