/*
 * Checks that a Number is a usable index into a fixed list by calling get with it, discarding the
 * element and returning null.
 */
package unnamed;

import java.util.List;

public final class ListIndexCheck implements Transform2 {

    public final byte kind;
    public final List items;

    public ListIndexCheck(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Every kind does the same thing, so kind does not change the behavior. An out-of-range index
     * surfaces as whatever exception the list's get throws (IndexOutOfBoundsException for standard
     * lists), and a non-Number value throws ClassCastException. Fractional values are truncated by
     * intValue; for example, 2.7 checks index 2.
     */
    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0: items.get(((Number) value).intValue()); return null;
            case 1: items.get(((Number) value).intValue()); return null;
            case 2: items.get(((Number) value).intValue()); return null;
            case 3: items.get(((Number) value).intValue()); return null;
            case 4: items.get(((Number) value).intValue()); return null;
            case 5: items.get(((Number) value).intValue()); return null;
            case 6: items.get(((Number) value).intValue()); return null;
            case 7: items.get(((Number) value).intValue()); return null;
            case 8: items.get(((Number) value).intValue()); return null;
            case 9: items.get(((Number) value).intValue()); return null;
            case 10: items.get(((Number) value).intValue()); return null;
            case 11: items.get(((Number) value).intValue()); return null;
            case 12: items.get(((Number) value).intValue()); return null;
            default: items.get(((Number) value).intValue()); return null;
        }
    }
}
