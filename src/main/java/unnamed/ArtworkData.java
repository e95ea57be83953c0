/* Cover art read from MP4 metadata (Media3's ApicFrame): mime type, description, picture type (3 = front cover) and the image bytes. */
package unnamed;

public final class ArtworkData extends Id3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ArtworkData(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
