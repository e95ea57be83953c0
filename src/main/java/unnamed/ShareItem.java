/* One entry of a share sheet: its order, label, icon resource (0 for none) and the action that shares. */
package unnamed;

public final class ShareItem {
    public final ShareOrderKey orderKey;
    public final String label;
    public final int icon;
    public final Action onClick;

    public ShareItem(ShareOrderKey orderKey, String label, int icon, Action onClick) {
        this.orderKey = orderKey;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
