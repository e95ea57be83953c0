/*
 * Stand-in for Compose text's FontFamily as a span style carries it (ro3.f); the resolver turns
 * it with a weight and style into a Typeface. name is the system family name, or null for the
 * default family.
 */
package unnamed;

public class ComposeFontSet {
    public final String name;

    public ComposeFontSet(String name) {
        this.name = name;
    }
}
