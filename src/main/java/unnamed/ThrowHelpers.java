/*
 * Static helpers that each throw a new exception of the named type with the given message; none
 * returns normally, including the Void-typed one.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateAsVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    // throwIllegalState under the name other callers use.
    public static final void illegalState(String str) {
        throw new IllegalStateException(str);
    }
}
