/*
 * Stand-in for Media3's DefaultTrackSelector.SpatializerWrapperV32 owner as the spatializer
 * listener calls it: refreshState re-evaluates track selections when spatializer state changes.
 */
package unnamed;

public class SpatializerController {
    // The selector's shared ordering (read by the listener, unused).
    public static ComparatorBase LOG;

    // The selector's ordering of format values (its FORMAT_VALUE_ORDERING): ascending, with Format.NO_VALUE (-1)
    // before every other value, as SortComparator kind 3 orders Integers.
    public static final ComparatorBase DEFAULT_ORDER = new ComparatorBase() {
        @Override
        public int compare(Object left, Object right) {
            return new SortComparator((byte) 3).compare(left, right);
        }
    };

    public void refreshState() {
    }
}
