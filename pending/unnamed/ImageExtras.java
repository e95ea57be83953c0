/*
 * Value pair of an image and a map of extras, with equality and hashing over both fields. The map
 * is stored as returned by FlowExtensions.toImmutable, and hashCode calls image.hashCode, so a null image throws
 * there.
 */
package unnamed;

import java.util.Map;

public final class ImageExtras {
    public final x81 image;
    public final Map extras;

    public ImageExtras(x81 image, Map map) {
        this.image = image;
        this.extras = FlowExtensions.toImmutable(map);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ImageExtras) && Equality.z(this.image, ((ImageExtras) obj).image) && Equality.z(this.extras, ((ImageExtras) obj).extras));
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
