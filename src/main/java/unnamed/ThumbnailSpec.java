/*
 * The thumbnail side of a channel tile (ComposableBlock kind 4).
 */
package unnamed;

public class ThumbnailSpec {
}
