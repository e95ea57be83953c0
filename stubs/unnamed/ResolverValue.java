/*
 * Stand-in for the Compose runtime's ComputedValueHolder: a composition local's value worked out
 * on each read by a one-argument function of the composition (the composer that reads it).
 */
package unnamed;

public final class ResolverValue extends MapValue {
    public final Transform2 compute;

    public ResolverValue(Transform2 compute) {
        super(null);
        this.compute = compute;
    }

    @Override
    public Object getValue() {
        ContentHost.Composition composition = ContentHost.current();
        return compute.invoke(composition != null ? composition.composer : null);
    }
}
