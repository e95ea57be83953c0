/*
 * Marker objects of the Compose runtime, told apart by a kind byte; kind 13 is the composer's Empty
 * marker (DefaultHolder.DEFAULT_INSTANCE), which rememberedValue returns for a slot never written.
 */
package unnamed;

public final class ComposeNoneMarker extends EmptyMarker {
    public final byte kind;
    public final boolean flag;

    public ComposeNoneMarker(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return kind == 13 ? "Empty" : "ComposeNoneMarker(" + kind + ")";
    }
}
