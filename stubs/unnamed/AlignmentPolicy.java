/*
 * A box's measure policy for one content alignment (Compose's rememberBoxMeasurePolicy).
 */
package unnamed;

public final class AlignmentPolicy extends MeasurePolicy {
    public AlignmentPolicy(Object alignment, boolean propagateMinConstraints) {
        super("box", null, alignment, propagateMinConstraints);
    }
}
