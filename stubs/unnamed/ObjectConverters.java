/*
 * Stand-in for a serializer's value conversion (DispatchFunction kind 10): values pass unchanged.
 */
package unnamed;

public final class ObjectConverters {
    private ObjectConverters() {
    }

    public static Object convert(Object value) {
        return value;
    }
}
