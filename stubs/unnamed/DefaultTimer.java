/*
 * Stand-in for a merged two-argument lambda of Compose UI, of which only kind 10 is built (by
 * AccessibilityKey): a semantics key's default merge policy, which keeps the parent's value when it
 * has one and the child's otherwise.
 */
package unnamed;

public final class DefaultTimer implements ComposeFunction {
    public final byte kind;

    public DefaultTimer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
