/*
 * Precondition checks folded from Guava's Preconditions (and Media3's Assertions); each hands on
 * to Guava's own check.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class m92 {
    private m92() {
    }

    // OkHttp's Headers.name(index) and value(index), folded into this holder.
    public static String A(p21 headers, int index) {
        return headers.headers.name(index);
    }

    public static String C(p21 headers, int index) {
        return headers.headers.value(index);
    }

    // checkArgument: IllegalArgumentException when the expression is false.
    public static void m(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    // checkPositionIndexes: IndexOutOfBoundsException unless 0 <= start <= end <= size.
    public static void v(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    // checkState with its message first: IllegalStateException(message) when ok is false.
    public static void w(String message, boolean ok) {
        Preconditions.checkState(ok, message);
    }

    // checkElementIndex: IndexOutOfBoundsException unless 0 <= index < size.
    public static void r(int index, int size) {
        Preconditions.checkElementIndex(index, size);
    }

    // checkArgument with a message template and one argument: IllegalArgumentException when false.
    public static void n(boolean expression, String template, Object arg) {
        Preconditions.checkArgument(expression, template, arg);
    }
}
