/*
 * Stand-in for the subtitle renderer's output type (the libass binding's texture/bitmap kind):
 * SubtitleRenderTask asks AssRender for frames of kind BITMAP_ALPHA.
 */
package unnamed;

public enum RenderFlag {
    BITMAP_ALPHA
}
