/*
 * Stand-in for the semantics property keys UiUtils.hasFeature asks about (ACCESSIBILITY: the
 * node is marked for accessibility traversal).
 */
package unnamed;

public final class FeatureKeys {
    private FeatureKeys() {
    }

    public static final FeatureKey ACCESSIBILITY = new FeatureKey("IsTraversalGroup");
}
