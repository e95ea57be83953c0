/*
 * A loaded list of choice keys under the short name zz0 (the genres a music browser offers): a is
 * the keys, the first of which a chip row highlights.
 */
package unnamed;

import java.util.List;

public final class zz0 {
    public final List a;

    public zz0(List keys) {
        this.a = keys;
    }
}
