/*
 * An entry numbered in its list (KindFunction2 kind 13 numbers entries from 1): a the number,
 * then what the entry carries over unchanged (b, c, d, its library detail e and its JSON f).
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class z43 {
    public final int a;
    public final String b;
    public final long c;
    public final String d;
    public final uo1 e;
    public final JsonObject f;

    public z43(int a, String b, long c, String d, uo1 e, JsonObject f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
