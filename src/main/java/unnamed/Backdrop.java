/*
 * Value pair of an optional bitmap and a tint. Equality compares the image via ge1.z and the tint
 * by value, and hashing treats a null image as 0.
 */
package unnamed;

import android.graphics.Bitmap;

public final class Backdrop {
    /** No cover yet: no image and an unspecified tint (Compose's Color.Unspecified, 16). */
    public static final Backdrop EMPTY = new Backdrop(16L, null);

    public final Bitmap image;
    public final long tint;
    // The same bitmap and tint under the names the music backdrop reads (MusicUiLambda kind 0).
    public final Bitmap bitmap;
    public final long color;

    /**
     * The argument order (tint first, then bitmap) is the reverse of the field order.
     */
    public Backdrop(long j, Bitmap bitmap) {
        this.image = bitmap;
        this.tint = j;
        this.bitmap = bitmap;
        this.color = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Backdrop)) {
            return false;
        }
        Backdrop backdrop = (Backdrop) obj;
        return Equality.z(this.image, backdrop.image) && this.tint == backdrop.tint;
    }

    public final int hashCode() {
        Bitmap bitmap = this.image;
        int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        return Long.hashCode(this.tint) + result;
    }

    public final String toString() {
        return "Backdrop(image=" + this.image + ", tint=" + Long.toHexString(this.tint) + ")";
    }
}
