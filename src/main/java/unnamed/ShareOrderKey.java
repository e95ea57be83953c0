/* The order of a share sheet entry among the target apps (its index in the resolver's list). */
package unnamed;

public final class ShareOrderKey {
    public final int index;

    public ShareOrderKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShareOrderKey && ((ShareOrderKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
