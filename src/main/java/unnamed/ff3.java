/*
 * A search hit as IndexComparator kinds 0 and 1 rank it (short name ff3): a the matched entry,
 * whose a is its primary text, and d the secondary text tried when the primary does not match.
 * SearchHit (the title search's hit) is one.
 */
package unnamed;

public class ff3 {
    public final Entry a;
    public final String d;

    public ff3(Entry a, String d) {
        this.a = a;
        this.d = d;
    }

    /** The matched entry: a is its primary (title) text. */
    public static final class Entry {
        public final String a;

        public Entry(String a) {
            this.a = a;
        }
    }
}
