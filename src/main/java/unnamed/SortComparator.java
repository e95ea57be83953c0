/*
 * Bundles many unrelated orderings behind one Comparator, choosing the rule by the kind byte fixed
 * at construction. Each branch casts both arguments to the type it expects, so an instance must
 * only be used on elements of that type. Several list-based kinds rank whole groups by one
 * representative element, and kind 5 creates further instances with kinds 8 and 9 to pick those
 * representatives. Any kind above 21 falls through to the default timestamp ordering.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import com.google.common.collect.ComparisonChain;
import java.util.Collections;
import java.util.Comparator;
import kotlin.ranges.IntRange;
import java.util.List;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int diff = 0;
        switch (kind) {
            case 0: {
                FlaggedItem flaggedItem = (FlaggedItem) obj;
                // obj2's flag is passed first, the reverse of kinds 11 and 15, so items with the
                // flag set come first when Equality.compare orders ascending.
                return Equality.compare(((FlaggedItem) obj2).flag ? 1 : 0, flaggedItem.flag ? 1 : 0);
            }
            case 1: {
                Format videoFormat = (Format) obj;
                // Subtracts obj's bitrate from obj2's, so larger bitrates come first.
                return ((Format) obj2).bitrate - videoFormat.bitrate;
            }
            case 2: {
                WeightedItem weightedItem = (WeightedItem) obj;
                // Arguments are swapped, giving descending weight order.
                return Integer.compare(((WeightedItem) obj2).weight, weightedItem.weight);
            }
            case 3: {
                // -1 sorts before every other value.
                Integer first = (Integer) obj;
                Integer num = (Integer) obj2;
                // Two -1 values compare equal because diff stays 0; all other values sort
                // ascending, so 3, -1, 1 becomes -1, 1, 3.
                if (first.intValue() == -1) {
                    if (num.intValue() != -1) {
                        diff = -1;
                    }
                } else if (num.intValue() == -1) {
                    diff = 1;
                } else {
                    diff = first.intValue() - num.intValue();
                }
                return diff;
            }
            case 4: {
                List left = (List) obj;
                List right = (List) obj2;
                // Each list is ranked by its first element only, so both lists must be non-empty;
                // get(0) on an empty list throws.
                TrackInfo leftTrack = (TrackInfo) left.get(0);
                TrackInfo rightTrack = (TrackInfo) right.get(0);
                return Integer.compare(leftTrack.priority, rightTrack.priority);
            }
            case 5: {
                List left = (List) obj;
                List right = (List) obj2;
                // Collections.max throws on an empty group. The best member under kind 8 and the
                // most important member under kind 9 are picked separately because the two rules
                // can choose different elements.
                ChannelCandidate bestLeft = (ChannelCandidate) Collections.max(left, new SortComparator((byte) 8));
                ChannelCandidate bestRight = (ChannelCandidate) Collections.max(right, new SortComparator((byte) 8));

                ChannelCandidate mostImportantLeft = (ChannelCandidate) Collections.max(left, new SortComparator((byte) 9));
                ChannelCandidate mostImportantRight = (ChannelCandidate) Collections.max(right, new SortComparator((byte) 9));

                // Ties on the best members are broken by group size through compareInts, then by
                // the kind 9 comparison of each group's most important member.
                return ComparisonChain.start().compare(ChannelCandidate.compareChannels(bestLeft, bestRight), 0)
                        .compare(left.size(), right.size())
                        .compare(mostImportantLeft, mostImportantRight, new SortComparator((byte) 9))
                        .result();
            }
            case 6: {
                List left = (List) obj;
                List right = (List) obj2;
                // Groups are ordered by their largest ScoredCandidate under its natural ordering,
                // so each list must be non-empty.
                return ((Comparable) Collections.max(left)).compareTo(Collections.max(right));
            }
            case 7: {
                List left = (List) obj;
                List right = (List) obj2;
                // The first elements are TrackCandidates (Media3's text track info, left out as a copy of
                // the served selector), whose compareTo hands on to compareCandidates.
                return ((Comparable) left.get(0)).compareTo(right.get(0));
            }
            case 8:
                return ChannelCandidate.compareChannels((ChannelCandidate) obj, (ChannelCandidate) obj2);
            case 9: {
                ChannelCandidate left = (ChannelCandidate) obj;
                ChannelCandidate right = (ChannelCandidate) obj2;
                boolean primary = left.primary;
                int rank = left.rank;
                ComparatorBase order;
                ComparatorBase base;
                // Only the left candidate's primary and favorite flags choose the direction: when
                // both are set the default order is used as is, otherwise both later comparisons
                // use its reverse.
                if (primary && left.favorite) {
                    order = SpatializerController.DEFAULT_ORDER;
                    base = order;
                } else {
                    base = SpatializerController.DEFAULT_ORDER;
                    order = base.descending();
                }
                boolean explicit = left.params.explicit;
                ComparisonChain chain = ComparisonChain.start();
                // When left.params.explicit is set, rank is compared first in the reverse of the
                // default order, before sortNumber and then rank again under the chosen order.
                return (explicit ? chain.compare(Integer.valueOf(rank), Integer.valueOf(right.rank), base.descending()) : chain)
                        .compare(left.sortNumber, right.sortNumber, order)
                        .compare(rank, right.rank, order).result();
            }
            case 10: {
                byte[] left = (byte[]) obj;
                byte[] right = (byte[]) obj2;
                // Shorter arrays always sort first. Equal-length arrays compare element by element
                // as signed bytes, so {1, 2} against {1, 5} gives -3, and a byte of -1 sorts
                // before 0.
                if (left.length == right.length) {
                    for (int i = 0; i < left.length; ++i) {
                        byte l = left[i];
                        byte r = right[i];
                        if (l != r) {
                            return l - r;
                        }
                    }
                    // diff is still 0 here, so arrays with identical contents compare equal.
                    return diff;
                }
                diff = left.length - right.length;
                return diff;
            }
            case 11: {
                ValueHolder2 left = (ValueHolder2) obj;
                ValueHolder2 right = (ValueHolder2) obj2;
                return Equality.compare(left.count, right.count);
            }
            case 12: {
                LabelHolder left = (LabelHolder) obj;
                LabelHolder right = (LabelHolder) obj2;
                return left.label.compareTo(right.label);
            }
            case 13: {
                IntRange left = (IntRange) obj;
                IntRange right = (IntRange) obj2;
                // Orders ranges by span (end minus start), smallest first; start 2 end 5 against
                // start 0 end 10 gives 3 - 10 = -7.
                return left.getLast() - left.getFirst() - (right.getLast() - right.getFirst());
            }
            case 14: {
                ComposeNodeFactory e1 = (ComposeNodeFactory) obj;
                ComposeNodeFactory e2 = (ComposeNodeFactory) obj2;
                float z1 = e1.layoutNode.state.zIndex;
                float z2 = e2.layoutNode.state.zIndex;
                // An equal z-index falls back to each node's index, so ties keep index order.
                return z1 == z2 ? Equality.compare(e1.getIndex(), e2.getIndex()) : Float.compare(z1, z2);
            }
            case 15: {
                LazyItemProvider left = (LazyItemProvider) obj;
                LazyItemProvider right = (LazyItemProvider) obj2;
                return Equality.compare(left.getIndex(), right.getIndex());
            }
            case 16:
                // Delegates to a shared two-argument function and unboxes its Number result.
                return ((Number) Comparators.comparison.invoke(obj, obj2)).intValue();
            case 17: {
                SegmentInfo left = (SegmentInfo) obj;
                SegmentInfo right = (SegmentInfo) obj2;
                return left.start - right.start;
            }
            case 18: {
                SegmentInfo left = (SegmentInfo) obj;
                SegmentInfo right = (SegmentInfo) obj2;
                return Float.compare(left.priority, right.priority);
            }
            case 19: {
                RankedEntry left = (RankedEntry) obj;
                RankedEntry right = (RankedEntry) obj2;
                // Score is compared in descending order, then name and detail in ascending order
                // as tie-breakers.
                int result = Integer.compare(right.score, left.score);
                if (result == 0) {
                    result = left.name.compareTo(right.name);
                    if (result == 0) {
                        result = left.detail.compareTo(right.detail);
                    }
                }
                return result;
            }
            case 20: {
                RankedEntry left = (RankedEntry) obj;
                RankedEntry right = (RankedEntry) obj2;
                // Unlike kind 19, every key here is descending: rank, then name, then detail, all
                // with the arguments swapped.
                int result = Integer.compare(right.rank, left.rank);
                if (result == 0) {
                    result = right.name.compareTo(left.name);
                    if (result == 0) {
                        result = right.detail.compareTo(left.detail);
                    }
                }
                return result;
            }
            case 21: {
                ChannelEntry left = (ChannelEntry) obj;
                ChannelEntry right = (ChannelEntry) obj2;
                return Integer.compare(left.info.order, right.info.order);
            }
            default: {
                WebvttCueInfo left = (WebvttCueInfo) obj;
                WebvttCueInfo right = (WebvttCueInfo) obj2;
                return Long.compare(left.startTimeUs, right.startTimeUs);
            }
        }
    }
}
