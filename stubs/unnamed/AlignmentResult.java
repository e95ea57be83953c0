/*
 * A box's measure policy (ComposableBlock kind 0).
 */
package unnamed;

public final class AlignmentResult extends MeasurePolicy {
    public AlignmentResult(Object alignment, boolean propagateMinConstraints) {
        super("box", null, alignment, propagateMinConstraints);
    }
}
