/*
 * Stand-in for Compose UI's MeasurePolicy as ComposeFunction.boxMeasurePolicy returns it: the same
 * plain policy record as MeasurePolicy (kind, arrangement, alignment). Nothing is measured.
 */
package unnamed;

public final class ComposeMeasurePolicy extends MeasurePolicy {
    public ComposeMeasurePolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        super(kind, arrangement, alignment, propagateMinConstraints);
    }
}
