/* The metadata a media format is being built with (what MusicUtils.applyConfigs sets, as Media3's Format.Builder.setMetadata). */
package unnamed;

public final class FormatFeatures {
    public FeatureSet features;
}
