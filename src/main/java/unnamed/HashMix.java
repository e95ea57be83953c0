/*
 * Steps of a data class's generated hashCode (Kotlin): each returns (hash + the field's hash) *
 * multiplier; a null object hashes to 0.
 */
package unnamed;

public final class HashMix {
    private HashMix() {
    }

    public static int withBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int withObject(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int withString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
