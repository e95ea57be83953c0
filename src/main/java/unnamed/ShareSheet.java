/* A share sheet being built: its entries in order (MusicUtils.shareToApps adds one per target app). */
package unnamed;

public final class ShareSheet {
    public final ShareItems items = new ShareItems();
}
