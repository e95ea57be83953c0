/*
 * Stand-in for an immutable int list (Guava ImmutableList of boxed ints): equal by contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueList {
    public final List<Integer> values;

    private ValueList(List<Integer> values) {
        this.values = values;
    }

    public static ValueList of(int... values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return new ValueList(Collections.unmodifiableList(list));
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ValueList with the same ints in order; unlike Guava's
        // ImmutableList, it never equals a plain List.
        return other instanceof ValueList && values.equals(((ValueList) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
