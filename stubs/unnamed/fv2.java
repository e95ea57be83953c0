/*
 * Stand-in for OkHttp's Platform (shrunk name fv2): a holds the platform in use, null until one is
 * installed. The public suffix list reader asks it for the application context when it is a
 * context-aware platform (g50).
 */
package unnamed;

public class fv2 {
    /** The platform in use, or null when none is installed. */
    public static fv2 a;
}
