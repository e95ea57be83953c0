/* Markers placed among share sheet entries: SEPARATOR draws a dividing line. */
package unnamed;

public final class SharedMarkers {
    public static final SharedMarkers SEPARATOR = new SharedMarkers("separator");

    public final String name;

    private SharedMarkers(String name) {
        this.name = name;
    }
}
