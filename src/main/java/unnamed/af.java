/*
 * A shrunk holder of Kotlin function objects; r is the step of lineSequence() that turns each line
 * gq1 yields (a CharSequence) into its String (SsaValidator maps its lines through it).
 */
package unnamed;

public final class af {
    private af() {
    }

    /** A line as a String. */
    public static final Transform2 r = line -> line.toString();
}
