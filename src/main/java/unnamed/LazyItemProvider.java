/*
 * Contract for one measured item in a lazy layout: key, index, lane, sizes, offset, spacing,
 * per-child constraints, placement and reset.
 */
package unnamed;

import java.util.List;

public interface LazyItemProvider {
    long getConstraints(int index);

    int getCount();

    int getCrossAxisSize();

    Object getKey();

    int getLane();

    int getMainAxisSize();

    int getOffset();

    List getChildren();

    int getIndex();

    int getSpacing();

    void placeChildren(int mainAxisOffset, int crossAxisOffset, int layoutSize);

    void reset();
}
