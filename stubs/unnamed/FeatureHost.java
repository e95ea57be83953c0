/*
 * Stand-in for Compose UI's semantics node contract as UiUtils.hasFeature reads it: the node's
 * semantics configuration.
 */
package unnamed;

public interface FeatureHost {
    SemanticsConfig getFeatures();
}
