/*
 * Holds a byte code beside a function reference made of a receiver, owner class, name, signature
 * and flag, which the superclass (Kotlin's CallableReference) keeps. equals, hashCode and toString
 * work from those reference fields and never from the code, as Kotlin's FunctionReference does;
 * without kotlin-reflect the reflected form is the binding itself. (Java cannot extend
 * FunctionReference and also implement a parameterized function type, so the subclasses that
 * implement Transform2 or ComposeFunction stand on CallableReference through this class.)
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public class CodeBinding extends CallableReference {
    public final byte code;

    public CodeBinding(int b, Object obj, Class cls, String str, String str2, int i) {
        // Only the low bit of i becomes the superclass flag: i = 3 gives true and i = 2 gives
        // false.
        super(obj, cls, str, str2, (i & 1) == 1);
        // The int is cut to a byte, so d() returns it sign-extended: b = 200 is read back as -56.
        this.code = (byte) b;
    }

    // The arity (FunctionReference.getArity).
    public final int d() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        KCallable reflected = this;
        if (obj != this) {
            if (!(obj instanceof CodeBinding)) {
                if (!(obj instanceof CodeBinding)) {
                    return false;
                }
                reflected = compute();
                return obj.equals(reflected);
            }
            CallableReference other = (CallableReference) obj;
            // Two bindings match when name, signature, the receivers (compared by Equality.z) and
            // owner all agree, whatever their codes.
            if (getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && Equality.z(receiver, other.getBoundReceiver()) && getOwner().equals(other.getOwner())) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // The hash mixes owner, name and signature, the same fields equals compares, so equal
        // bindings hash alike.
        int hash = StringFormat.a(getOwner().hashCode() * 31, 31, getName());
        return getSignature().hashCode() + hash;
    }

    @Override
    public final String toString() {
        KCallable reflected = compute();
        // When the cache holds another reflected object, its text is used instead of the local
        // fallback.
        if (reflected != this) {
            return reflected.toString();
        }
        String str = getName();
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return FloatHashing.k("function ", str, " (Kotlin reflection is not available)");
    }

    /**
     * Uses CallableReference.NO_RECEIVER as the receiver when none is given.
     */
    public CodeBinding(int b, Class cls, String str, String str2, int i) {
        this(b, CallableReference.NO_RECEIVER, cls, str, str2, i);
    }

    // Without kotlin-reflect a callable reference reflects to itself (Reflection.function(this)).
    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
