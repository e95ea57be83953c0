/*
 * Stand-in for Compose foundation's LazyLayoutMeasuredItem under its short name sl1: one measured
 * item of a lazy list or grid, as the item animator reads it. getKey() is the item's key, i() its
 * placeables (yu2), e() the first lane it takes and d() how many lanes it spans, f() its size along
 * the main axis with the spacing after it, and c(offset) positions it (a non-scrolling item placed
 * at offset).
 */
package unnamed;

import java.util.List;

public interface sl1 {
    Object getKey();

    List<Object> i();

    int e();

    int d();

    int f();

    void c(int offset);
}
