/*
 * Kotlin's EmptyList (kotlin.collections, internal there) under the compiled name rm0: the one
 * shared, read-only empty list rm0.a that states and repositories start from.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class rm0 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final rm0 a = new rm0();

    private rm0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return a;
    }
}
