/*
 * Stand-in for Media3's MediaMetadata.Builder, holding the fields metadata entries set.
 */
package unnamed;

public final class MetadataBuilder {
    public CharSequence title;
    public byte[] artworkData;
    public Integer artworkDataType;

    // Keeps a front cover (picture type 3) over any other picture; otherwise the latest wins.
    public MetadataBuilder maybeSetArtworkData(byte[] artworkData, int artworkDataType) {
        if (this.artworkData == null || artworkDataType == 3 || !Integer.valueOf(3).equals(this.artworkDataType)) {
            this.artworkData = artworkData.clone();
            this.artworkDataType = artworkDataType;
        }
        return this;
    }
}
