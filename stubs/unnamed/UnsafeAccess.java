/*
 * Stand-in for the Unsafe handle the compiled kotlinx.coroutines job internals use for their
 * atomic field updates (instance and UNSAFE are the same object).
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe instance;
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            instance = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        UNSAFE = instance;
    }

    /** The offset of a declared field, for the atomic updates. */
    public static long offsetOf(Class<?> owner, String name) {
        try {
            return instance.objectFieldOffset(owner.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
