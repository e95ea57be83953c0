/*
 * Plain stand-in for the many small Compose UI modifier elements (size, padding, background,
 * clip, draw/focus/key callbacks, ...): a kind name and the values it was given, compared by
 * value. Nothing measures or draws them; callers and tests read kind and values back.
 */
package unnamed;

import java.util.Arrays;

public class UiElement implements Modifier.Element {
    public final String kind;
    public final Object[] values;

    public UiElement(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    /** The element of kind in modifier's chain, or null (what a stand-in control reads back). */
    public static UiElement find(Modifier modifier, String kind) {
        if (modifier != null) {
            for (Modifier element : modifier.elements()) {
                if (element instanceof UiElement && ((UiElement) element).kind.equals(kind)) {
                    return (UiElement) element;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiElement && ((UiElement) other).kind.equals(kind)
                && Arrays.equals(((UiElement) other).values, values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values);
    }
}
