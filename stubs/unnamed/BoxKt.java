/*
 * Stand-in for Compose foundation's Box measure policy (BoxKt.rememberBoxMeasurePolicy): the
 * policy of a box with the given content alignment. Nothing is measured.
 */
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment, propagateMinConstraints);
    }
}
