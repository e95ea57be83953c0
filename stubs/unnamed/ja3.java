/*
 * Kotlin's Result.Failure under the short name ja3: a result that holds the exception a instead
 * of a value.
 */
package unnamed;

public final class ja3 implements java.io.Serializable {
    public final Throwable a;

    public ja3(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ja3 && java.util.Objects.equals(a, ((ja3) other).a);
    }

    @Override
    public int hashCode() {
        return a != null ? a.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
