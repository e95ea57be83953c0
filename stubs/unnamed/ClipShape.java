/*
 * The shape an image banner is clipped to (PlaybackComposables.ImageBanner).
 */
package unnamed;

public interface ClipShape {
}
