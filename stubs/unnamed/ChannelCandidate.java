/*
 * Stand-in for one video track as Media3's DefaultTrackSelector ranks it (its VideoTrackInfo), with
 * the fields SortComparator kinds 5, 8 and 9 read: primary (within the max constraints), favorite
 * (within the renderer's capabilities), rank (bitrate), sortNumber (pixel count) and the selection
 * parameters' explicit flag (force lowest bitrate). The app's playback uses the served selector;
 * nothing in the first commit builds one.
 */
package unnamed;

public class ChannelCandidate {
    public boolean primary;
    public boolean favorite;
    public int rank;
    public int sortNumber;
    public Params params = new Params();

    /** The selection parameters as the quality ordering reads them. */
    public static class Params {
        public boolean explicit;
    }

    /** Non-quality preferences: a track within the renderer's capabilities, then within the max constraints, wins. */
    public static int compareChannels(ChannelCandidate left, ChannelCandidate right) {
        return com.google.common.collect.ComparisonChain.start()
                .compareFalseFirst(left.favorite, right.favorite)
                .compareFalseFirst(left.primary, right.primary)
                .result();
    }
}
