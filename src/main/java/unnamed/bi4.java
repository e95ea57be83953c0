/*
 * Kotlin's Unit singleton under the short name the code uses: bi4.a is kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class bi4 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private bi4() {
    }
}
