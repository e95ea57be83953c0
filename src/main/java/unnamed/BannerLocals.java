/*
 * Composition local of the navigation header's banner. Where nothing provides one, the banner is
 * empty and not highlighted.
 */
package unnamed;

public final class BannerLocals {
    public static final ProvidableLocal LocalBannerState =
            new ProvidableLocal(() -> new BannerState(null, false), (byte) 1);

    private BannerLocals() {
    }
}
