/*
 * Key wrapping a ValueList taken from a KeyBuilder. Equality compares only that list, and the hash
 * mixes it with fixed constants, so equal keys always hash equally.
 */
package unnamed;

import java.util.Objects;

public final class ComparisonKey {
    public static final ComparisonKey DEFAULT;
    public final ValueList value;

    static {
        // DEFAULT holds the list 2, 1, 5.
        KeyBuilder builder = new KeyBuilder((byte) 1, false);
        builder.value = ValueList.of(2, 1, 5);
        DEFAULT = new ComparisonKey(builder);
    }

    public ComparisonKey(KeyBuilder builder) {
        // The builder's value is cast, so a builder holding anything other than a ValueList fails
        // here.
        this.value = (ValueList) builder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComparisonKey)) {
            return false;
        }
        return this.value.equals(((ComparisonKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // Apart from the list, every hashed entry is constant, so only the list changes the
        // result.
        return Objects.hash(new Object[]{this.value, null, null, true, true, true, true, true});
    }
}
