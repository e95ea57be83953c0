/*
 * Precondition checks folded from Guava's Preconditions (and Media3's Assertions); each hands on
 * to Guava's own check.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class m92 {
    private m92() {
    }

    // checkArgument: IllegalArgumentException when the expression is false.
    public static void m(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
