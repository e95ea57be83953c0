/*
 * Mutable holder that pairs a fixed ComposeScopeUpdate with a changeable count and value.
 */
package unnamed;

public final class ValueHolder2 {
    public final ComposeScopeUpdate scope;
    public int count;
    public Object value;

    public ValueHolder2(ComposeScopeUpdate scope, int count, Object value) {
        this.scope = scope;
        this.count = count;
        this.value = value;
    }
}
