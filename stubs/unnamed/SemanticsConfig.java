/*
 * Stand-in for Compose UI's SemanticsConfiguration: the semantics properties a node carries.
 */
package unnamed;

public final class SemanticsConfig implements PropertyReceiver {
    public final SemanticsProps props = new SemanticsProps();
    /** The keys set on this configuration (UiUtils.hasFeature reads it as entries). */
    public final java.util.Set<Object> entries = props.values.keySet();
    /** isClearingSemantics: the node hides its children's semantics (hit tests stop here). */
    public boolean clearsChildren;

    /** SemanticsPropertyReceiver.set: stores value under key. */
    @Override
    public void set(Object key, Object value) {
        props.values.put(key, value);
    }
}
