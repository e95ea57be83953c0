/*
 * Stand-in for Kotlin's ListBuilder (buildList): a list filled through add and then sealed by
 * ArrayUtils.readOnly, after which it can no longer change.
 */
package unnamed;

import java.util.ArrayList;

public final class StringList extends ArrayList<Object> {
    private boolean readOnly;

    /** Seals the list (ListBuilder.build) and returns it. */
    public StringList build() {
        readOnly = true;
        return this;
    }

    @Override
    public boolean add(Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
