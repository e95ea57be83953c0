/*
 * Stand-in for the Compose UI holder of the platform's composition locals under its shrunk name;
 * h is LocalDensity (the same local as AndroidLocals.density).
 */
package unnamed;

public final class y20 {
    /** LocalDensity. */
    public static final ProvidableLocal h = AndroidLocals.density;

    private y20() {
    }
}
