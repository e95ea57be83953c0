/*
 * Stand-in for the text motion setting (short name nz3): c is the static (default) motion.
 */
package unnamed;

public final class nz3 {
    public static final nz3 c = new nz3();

    private nz3() {
    }
}
