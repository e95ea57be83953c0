/*
 * What the navigation header's banner shows: its image (content, any model the image loader
 * takes, or null for none) and whether it is highlighted (drawn on a tinted background).
 */
package unnamed;

public final class BannerState {
    public final Object content;
    public final boolean highlighted;

    public BannerState(Object content, boolean highlighted) {
        this.content = content;
        this.highlighted = highlighted;
    }
}
