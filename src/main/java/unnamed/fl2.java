/* A watch-progress record: whether it is done (d), its key (e) and the item id it belongs to (f; 0
 * when the record is matched by its key instead). */
package unnamed;

public final class fl2 {
    public final boolean d;
    public final ok3 e;
    public final long f;

    public fl2(boolean done, ok3 key, long itemId) {
        this.d = done;
        this.e = key;
        this.f = itemId;
    }
}
