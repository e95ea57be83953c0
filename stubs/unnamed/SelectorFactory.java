/*
 * Small factories of the Compose runtime, told apart by a kind byte; kind 15 is the default
 * provider of a computed composition local, which must never be called.
 */
package unnamed;

public final class SelectorFactory implements Action {
    public final byte kind;

    public SelectorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Unexpected call to default provider");
    }
}
