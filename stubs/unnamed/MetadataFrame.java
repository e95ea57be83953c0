/*
 * Stand-in for Media3's Id3Frame: an ID3 metadata frame with its four-character id.
 */
package unnamed;

public abstract class MetadataFrame implements MetadataSource {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }
}
