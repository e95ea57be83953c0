/* A keyed metadata entry of an MP4 file (Media3's MdtaMetadataEntry), such as "com.android.capture.fps": key name and value bytes. */
package unnamed;

public final class FpsFeature implements FeatureItem {
    public final String name;
    public final byte[] value;

    public FpsFeature(String name, byte[] value) {
        this.name = name;
        this.value = value;
    }
}
