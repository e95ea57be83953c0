/*
 * Stand-in for PersistentList.Builder under the short name du2: a mutable copy of an o1; c()
 * builds the list back (the same o1 when nothing changed).
 */
package unnamed;

import java.util.ArrayList;

public final class du2 extends ArrayList<Object> {
    private final o1 source;

    public du2(o1 source) {
        super(source);
        this.source = source;
    }

    /** build(). */
    public o1 c() {
        return equals(source) ? source : new o1(this);
    }
}
