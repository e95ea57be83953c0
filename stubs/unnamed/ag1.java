/*
 * A merged factory lambda under the short name ag1 (kind picks the role; 19 is the shared
 * factory MusicScreensKt2 keeps). The stand-in keeps its kind and makes nothing.
 */
package unnamed;

public final class ag1 implements Action {
    public final byte kind;

    public ag1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
