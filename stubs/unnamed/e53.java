/*
 * Stand-in for the Compose runtime's composition trace collector (short name e53): built over a
 * slot reader or writer, M(key, objectKey, sourceInformation, location) records one level of the
 * group path, innermost first, into a.
 */
package unnamed;

import java.util.ArrayList;

public final class e53 implements s10 {
    public final Object source;
    public final ArrayList<Object[]> a = new ArrayList<>();

    public e53(gm3 reader) {
        this.source = reader;
    }

    public e53(km3 writer) {
        this.source = writer;
    }

    public void M(int key, Object objectKey, Object sourceInformation, Object location) {
        a.add(new Object[]{key, objectKey, sourceInformation, location});
    }
}
