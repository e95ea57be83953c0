/*
 * Metadata entry carrying an optional title, an optional url and the raw metadata bytes. apply
 * copies the title into the builder only when it is non-null, leaving any earlier title in place.
 * equals and hashCode look only at the byte contents through Arrays, so entries with equal bytes
 * but a different title or url are equal.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataSource {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyMetadata(String title, String url, byte[] rawMetadata) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void apply(MetadataBuilder builder) {
        String str = this.title;
        if (str != null) {
            builder.title = str;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IcyMetadata.class != other.getClass()) {
            return false;
        }
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) other).rawMetadata);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.url;
        // toString reads rawMetadata.length, so it needs non-null bytes.
        int length = this.rawMetadata.length;
        return StringFormat.finish(FloatHashing.builderOf("ICY: title=\"", str, "\", url=\"", str2, "\", rawMetadata.length=\""), length, "\"");
    }
}
