/*
 * Stand-in for Compose UI's SemanticsPropertyKey: a semantics property named by a string; two keys
 * with the same name are the same key.
 */
package unnamed;

public final class FeatureKey {
    public final String name;

    public FeatureKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureKey && ((FeatureKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
