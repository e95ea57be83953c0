/*
 * Box helpers: boxAlignment(alignment, propagateMinConstraints) is the box measure policy.
 */
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    public static AlignmentPolicy boxAlignment(Object alignment, boolean propagateMinConstraints) {
        return new AlignmentPolicy(alignment, propagateMinConstraints);
    }
}
