/*
 * The shape of a screen banner (ComposableBlock kind 23 hands it to ImageBanner).
 */
package unnamed;

public class BannerShape implements ClipShape {
}
