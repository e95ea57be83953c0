/*
 * a61 subclass whose Q0 accepts only types 3 and 4, and whose t() returns its fully qualified
 * name.
 */
package unnamed;

public final class StylusHoverIcon extends a61 {
    @Override
    public final boolean Q0(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object t() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(d9 node, ji0 context) {
        super(node, context);
    }
}
