/*
 * One track being considered for selection, scored against the selection parameters when it is
 * built. The constructor derives flags, a preferred-language match, a role-flag match, a channel
 * score and a secondary-language score from the track format. getScore reports 1 only for a
 * supported track that passes the selectable test. compareCandidates ranks two candidates field by
 * field through a comparison chain, and compareTo delegates to it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackCandidate extends CandidateBase implements Comparable {
    public final boolean isSupported;
    public final boolean isForced;
    public final boolean isDefault;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int roleFlagMatchCount;
    public final boolean hasCaptionFlags;
    public final int channelScore;
    public final int labelScore;
    public final int score;

    public TrackCandidate(int trackGroupIndex, MediaTrackGroup trackGroup, int trackIndex, TrackSelectionParams parameters, int trackSupport, String secondaryLanguage, String overrideLanguage) {
        super(trackGroupIndex, trackGroup, trackIndex);
        this.isSupported = FormatSupport.isSupported(trackSupport, false);
        int selectionFlags = this.format.selectionFlags;
        int i2 = parameters.ignoredSelectionFlags;
        ImmutableList immutableList = parameters.preferredLanguages;
        // Flags listed in ignoredSelectionFlags are masked out before bit 1 (forced) and bit 2
        // (default) are tested.
        int i3 = selectionFlags & ~i2;
        this.isForced = (i3 & 1) != 0;
        this.isDefault = (i3 & 2) != 0;
        // An override language replaces the preferred list; an empty preferred list becomes a
        // single "" entry, so the loop below always runs at least once.
        ImmutableList immutableListOf = overrideLanguage != null ? ImmutableList.of(overrideLanguage) : immutableList.isEmpty() ? ImmutableList.of("") : immutableList;
        // Index and score of the first language with a positive score; none gives the maximum index and score 0.
        int i4 = 0;
        int i5;
        while (true) {
            if (i4 >= immutableListOf.size()) {
                i5 = 0;
                i4 = Integer.MAX_VALUE;
                break;
            }
            i5 = SpatializerController.scoreLanguage(this.format, (String) immutableListOf.get(i4), parameters.selectUndeterminedLanguage);
            if (i5 > 0) {
                break;
            }
            i4++;
        }
        this.preferredLanguageIndex = i4;
        this.preferredLanguageScore = i5;
        // With an override language the preferred role flags become 1088, the same mask
        // hasCaptionFlags tests.
        int i7 = overrideLanguage != null ? 1088 : parameters.preferredRoleFlags;
        int i8 = this.format.roleFlags;
        ComparatorBase comparatorBase = SpatializerController.comparator;
        // An exact non-zero role match gets Integer.MAX_VALUE; otherwise the count of shared bits.
        // For example, role flags 0b0110 against a preference of 0b0100 gives 1.
        this.roleFlagMatchCount = (i8 == 0 || i8 != i7) ? Integer.bitCount(i7 & i8) : Integer.MAX_VALUE;
        this.hasCaptionFlags = (this.format.roleFlags & 1088) != 0;
        this.channelScore = SpatializerController.scoreChannels(this.format, parameters.channelPreferences);
        // The language scorer is told to accept undetermined languages only when findRole returns
        // null for the secondary language.
        boolean noSecondaryMatch = SpatializerController.findRole(secondaryLanguage) == null;
        this.labelScore = SpatializerController.scoreLanguage(this.format, secondaryLanguage, noSecondaryMatch);
        // The track is selectable if any of these holds: a preferred-language score above 0, or
        // forced, or forceSelection set, or default with a positive labelScore. With an empty
        // preferred list, any role match or a channelScore other than Integer.MAX_VALUE also
        // qualifies.
        int selectable = this.preferredLanguageScore <= 0 && (!immutableList.isEmpty() || this.roleFlagMatchCount <= 0) && (!immutableList.isEmpty() || this.channelScore == Integer.MAX_VALUE) && !this.isForced && (!this.isDefault || this.labelScore <= 0) && !parameters.forceSelection ? 0 : 1;
        // Support is checked again here, this time honoring allowExceedingCapabilities.
        this.score = FormatSupport.isSupported(trackSupport, parameters.allowExceedingCapabilities) && selectable != 0 ? 1 : 0;
    }

    @Override
    public final int getScore() {
        return this.score;
    }

    @Override
    public final boolean isSameAs(CandidateBase other) {
        // Always false, so no two candidates are ever treated as the same.
        return false;
    }

    public final int compareCandidates(TrackCandidate other) {
        CompareChain comparisonChainCompareBoolean = CompareChain.START.compareBoolean(this.isSupported, other.isSupported);
        Integer numValueOf = Integer.valueOf(this.preferredLanguageIndex);
        Integer numValueOf2 = Integer.valueOf(other.preferredLanguageIndex);
        SortOrder ordering = SortOrder.NATURAL;
        SortOrder ordering2 = SortOrder.REVERSE;
        // A lower language index ranks higher because of the reversed ordering, and a higher
        // language score then breaks ties.
        CompareChain comparisonChainCompare = comparisonChainCompareBoolean.compareWithOrdering(numValueOf, numValueOf2, ordering2).compare(this.preferredLanguageScore, other.preferredLanguageScore);
        int i = other.roleFlagMatchCount;
        int i2 = this.roleFlagMatchCount;
        // Role matches compare naturally and channelScore in reverse, so a lower channel score
        // ranks higher; forced comes next.
        CompareChain comparisonChainCompareBoolean2 = comparisonChainCompare.compare(i2, i).compareWithOrdering(this.channelScore, other.channelScore, ordering2).compareBoolean(this.isForced, other.isForced);
        Boolean boolValueOf = Boolean.valueOf(this.isDefault);
        Boolean boolValueOf2 = Boolean.valueOf(other.isDefault);
        // Being default ranks higher only when this candidate matched a preferred language;
        // otherwise the natural ordering applies.
        if (this.preferredLanguageScore != 0) {
            ordering = ordering2;
        }
        CompareChain comparisonChainCompareWithOrdering = comparisonChainCompareBoolean2.compareWithOrdering(boolValueOf, boolValueOf2, ordering).compare(this.labelScore, other.labelScore);
        // Caption flags decide the order only when this candidate matches no role bits.
        if (i2 == 0) {
            comparisonChainCompareWithOrdering = comparisonChainCompareWithOrdering.compareBooleanFirst(this.hasCaptionFlags, other.hasCaptionFlags);
        }
        return comparisonChainCompareWithOrdering.result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((TrackCandidate) obj);
    }
}
