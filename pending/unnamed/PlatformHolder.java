/*
 * Chooses platformDelegate once at class load. A non-null af1.a below 34 gives kr0, and null or
 * 34+ gives ew2.
 */
package unnamed;

public abstract class PlatformHolder {
    public static final p1 platformDelegate;

    static {
        Integer version = af1.a;
        platformDelegate = version != null && version.intValue() < 34 ? new kr0() : new ew2();
    }

    public PlatformHolder() {}

    public PlatformHolder(int ignored) {}
}
