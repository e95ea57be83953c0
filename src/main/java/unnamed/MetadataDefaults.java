/* Shared empty values of the metadata readers (Media3's Util.EMPTY_BYTE_ARRAY). */
package unnamed;

public final class MetadataDefaults {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private MetadataDefaults() {
    }
}
