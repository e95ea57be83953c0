/* One entry of a media format's metadata (Media3's Metadata.Entry) as MusicUtils.applyConfigs reads it. */
package unnamed;

public interface FeatureItem {
}
