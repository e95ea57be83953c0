/*
 * Box helpers: create(alignment, propagateMinConstraints) is the box measure policy.
 */
package unnamed;

public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static AlignmentResult create(Object alignment, boolean propagateMinConstraints) {
        return new AlignmentResult(alignment, propagateMinConstraints);
    }
}
