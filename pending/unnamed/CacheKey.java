/*
 * Immutable key made of a non-empty name, two VideoFormats and two sizes, of which at least one
 * must be zero. Equality and hashing both cover all five fields, so equal keys always hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class CacheKey {
    public final String name;
    public final VideoFormat primary;
    public final int sizeA;
    public final int sizeB;
    public final VideoFormat secondary;

    public CacheKey(String name, VideoFormat primary, VideoFormat secondary, int sizeA, int sizeB) {
        // At most one size may be nonzero; for example, (0, 720) passes, while (480, 720) fails
        // checkArgument.
        Preconditions.checkArgument(sizeA == 0 || sizeB == 0);
        Preconditions.checkArgument(!TextUtils.isEmpty(name));
        this.name = name;
        Objects.requireNonNull(primary);
        this.primary = primary;
        Objects.requireNonNull(secondary);
        this.secondary = secondary;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey.class == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            return this.sizeA == cacheKey.sizeA && this.sizeB == cacheKey.sizeB && this.name.equals(cacheKey.name) && this.primary.equals(cacheKey.primary) && this.secondary.equals(cacheKey.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds in sizeA, sizeB and the name, then each format, multiplying the running
        // value by 31 at each step.
        int combined = StringFormat.combine((((this.sizeA + 527) * 31) + this.sizeB) * 31, 31, this.name);
        int withPrimary = (this.primary.hashCode() + combined) * 31;
        return this.secondary.hashCode() + withPrimary;
    }
}
