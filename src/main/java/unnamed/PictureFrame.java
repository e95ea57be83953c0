/*
 * Holds one embedded picture record, whose fields parse reads in a fixed order from a Sample. The
 * MIME type string is read as US-ASCII and passed through u52.m, and the description is read as
 * UTF-8. A final count sizes the picture bytes. apply passes only the bytes and picture type to a
 * MetadataBuilder. equals and hashCode cover every field, including the byte contents.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataSource {

    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;

    public PictureFrame(
            final int pictureType,
            final String mimeType,
            final String description,
            final int width,
            final int height,
            final int colorDepth,
            final int colorCount,
            final byte[] pictureData) {

        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;

    }

    public static PictureFrame parse(final Sample out) {
        // Each field takes the next out.m() value, so reordering these lines changes which value
        // lands in which field.
        int pictureType = out.m();
        String mimeType = u52.m(out.y(out.m(), StandardCharsets.US_ASCII));
        String description = out.y(out.m(), StandardCharsets.UTF_8);
        int width = out.m();
        int height = out.m();
        int colorDepth = out.m();
        int colorCount = out.m();
        int pictureDataLength = out.m();

        // A negative count makes the array allocation throw NegativeArraySizeException before
        // out.k fills it from offset 0.
        byte[] pictureData = new byte[pictureDataLength];
        out.k(pictureData, 0, pictureDataLength);

        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    @Override
    public void apply(MetadataBuilder val) {
        // mimeType, description and the dimensions are not passed on.
        val.maybeSetArtworkData(pictureData, this.pictureType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) return false;
        PictureFrame that = (PictureFrame) obj;
        // mimeType and description are compared with equals, so both must be non-null, and the
        // bytes are compared by content.
        return this.pictureType == that.pictureType
                && this.mimeType.equals(that.mimeType)
                && this.description.equals(that.description)
                && this.width == that.width
                && this.height == that.height
                && this.colorDepth == that.colorDepth
                && this.colorCount == that.colorCount
                && Arrays.equals(this.pictureData, that.pictureData);
    }

    @Override
    public int hashCode() {
        int result = ki2.a(ki2.a((527 + pictureType) * 31, 31, mimeType), 31, description);
        // width, height, colorDepth and colorCount are each added and then multiplied by 31.
        // Arrays.hashCode adds a content-based hash, in line with Arrays.equals.
        result = (result + width) * 31;
        result = (result + height) * 31;
        result = (result + colorDepth) * 31;
        result = (result + colorCount) * 31;
        return Arrays.hashCode(pictureData) + result;
    }

    @Override
    public String toString() {
        // The dimensions and picture bytes are left out of the text.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

}
