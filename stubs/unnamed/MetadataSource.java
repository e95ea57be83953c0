/*
 * Stand-in for Media3's Metadata.Entry: one metadata entry that may copy its values into a
 * media metadata builder.
 */
package unnamed;

public interface MetadataSource {
    // Metadata.Entry.populateMediaMetadata: entries that carry no field leave the builder alone.
    default void apply(MetadataBuilder builder) {
    }
}
