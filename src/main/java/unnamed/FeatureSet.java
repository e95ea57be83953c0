/* A media format's metadata entries (Media3's Metadata): with appends one entry, merge appends another set's entries. */
package unnamed;

import java.util.Arrays;

public final class FeatureSet {
    public final FeatureItem[] items;

    public FeatureSet(FeatureItem... items) {
        this.items = items;
    }

    public FeatureSet with(FeatureItem item) {
        FeatureItem[] joined = Arrays.copyOf(items, items.length + 1);
        joined[items.length] = item;
        return new FeatureSet(joined);
    }

    public FeatureSet merge(FeatureSet other) {
        if (other == null) {
            return this;
        }
        FeatureItem[] joined = Arrays.copyOf(items, items.length + other.items.length);
        System.arraycopy(other.items, 0, joined, items.length, other.items.length);
        return new FeatureSet(joined);
    }
}
