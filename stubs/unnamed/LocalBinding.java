/*
 * Stand-in for the Compose runtime's ProvidedValue: one composition local with the value a
 * provider gives it for the content inside (LocalKey.provides builds it).
 */
package unnamed;

public final class LocalBinding {
    public final LocalKey local;
    public final Object value;

    public LocalBinding(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
