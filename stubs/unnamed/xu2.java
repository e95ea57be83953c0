/*
 * Stand-in for Compose UI's Placeable.PlacementScope under its short name: the scope a layout places
 * its measured children in. The static j, h and k are placeRelative, place and placeRelativeWithLayer
 * (scope, placeable, x, y); c() is the layout direction, e() the parent's width, g(placeable) marks a
 * placeable as placed, and a(line) reads an alignment line's value (NaN: nothing measured). Nothing
 * is measured or placed by the stand-ins, so the calls only keep the last placement.
 */
package unnamed;

public class xu2 {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int parentWidth;
    /** The placeable placed last and where (x, y), for callers that read it back. */
    public Object lastPlaced;
    public int lastX;
    public int lastY;

    public static void j(xu2 scope, Object placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void h(xu2 scope, Object placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void k(xu2 scope, Object placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    private void place(Object placeable, int x, int y) {
        lastPlaced = placeable;
        lastX = x;
        lastY = y;
    }

    public LayoutDirection c() {
        return layoutDirection;
    }

    public int e() {
        return parentWidth;
    }

    public void g(Object placeable) {
        lastPlaced = placeable;
    }

    public float a(Object alignmentLine) {
        return Float.NaN;
    }
}
