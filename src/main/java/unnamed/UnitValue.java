/*
 * Kotlin's Unit singleton under another name the code uses: UnitValue.INSTANCE is kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
