/*
 * Holds a byte code beside a function reference made of a receiver, owner class, name, signature
 * and flag, which the superclass cs keeps. equals, hashCode and toString work from those reference
 * fields and never from the code. equals and toString first fill the cached field a by calling f()
 * and storing this.
 */
package unnamed;

public class CodeBinding extends cs implements xy0, yg1, jy0 {
    public final byte code;

    public CodeBinding(int b, Object obj, Class cls, String str, String str2, int i) {
        // Only the low bit of i becomes the superclass flag: i = 3 gives true and i = 2 gives
        // false.
        super(obj, cls, str, str2, (i & 1) == 1);
        // The int is cut to a byte, so d() returns it sign-extended: b = 200 is read back as -56.
        this.code = (byte) b;
    }

    @Override
    public final int d() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        yg1 reflected = this;
        if (obj != this) {
            if (!(obj instanceof CodeBinding)) {
                if (!(obj instanceof CodeBinding)) {
                    return false;
                }
                yg1 cached = this.a;
                if (cached == null) {
                    f();
                    this.a = this;
                } else {
                    reflected = cached;
                }
                return obj.equals(reflected);
            }
            cs other = (cs) obj;
            // Two bindings match when f, h, the receivers b (compared by Equality.z) and g() all
            // agree, whatever their codes.
            if (f.equals(other.f) && h.equals(other.h) && Equality.z(b, other.b) && g().equals(other.g())) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        g();
        // The hash mixes g(), f and h, the same fields equals compares, so equal bindings hash
        // alike.
        int hash = StringFormat.a(g().hashCode() * 31, 31, f);
        return h.hashCode() + hash;
    }

    @Override
    public final String toString() {
        yg1 reflected = this.a;
        if (reflected == null) {
            f();
            this.a = this;
            reflected = this;
        }
        // When the cache holds another reflected object, its text is used instead of the local
        // fallback.
        if (reflected != this) {
            return reflected.toString();
        }
        String str = this.f;
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return FloatHashing.k("function ", str, " (Kotlin reflection is not available)");
    }

    /**
     * Uses bs.a as the receiver when none is given.
     */
    public CodeBinding(int b, Class cls, String str, String str2, int i) {
        this(b, bs.a, cls, str, str2, i);
    }
}
