/*
 * Stand-in for Compose UI's noLocalProvidedFor: the default of a platform composition local that
 * only the host can give (LocalContext, LocalView, ...) fails when nothing provided it.
 */
package unnamed;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
