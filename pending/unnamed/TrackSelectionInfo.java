/*
 * Holds one MediaTrackGroup together with per-track support values and selection flags. Both
 * arrays are copied on construction and must match the group's length. equals and hashCode compare
 * the group, the multiTrack flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionInfo {
    public static final String KEY_ZERO;
    public static final String KEY_ONE;
    public static final String KEY_THREE;
    public static final String KEY_FOUR;

    public final int length;
    public final MediaTrackGroup trackGroup;
    public final boolean multiTrack;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    static {
        // Reading the field makes sure MediaUtil is initialized first
        String info = MediaUtil.info;
        // Base 36 leaves single digits unchanged, so these keys are "0", "1", "3" and "4".
        KEY_ZERO = Integer.toString(0, 36);
        KEY_ONE = Integer.toString(1, 36);
        KEY_THREE = Integer.toString(3, 36);
        KEY_FOUR = Integer.toString(4, 36);
    }

    public TrackSelectionInfo(MediaTrackGroup trackGroup, boolean multiTrack, int[] trackSupport, boolean[] trackSelected) {
        this.length = trackGroup.length;
        boolean valid = true;
        // Both arrays need one entry per track; a group of 3 tracks with a support array of length
        // 2 passes false to Checks.checkArgument.
        if (length != trackSupport.length || length != trackSelected.length) {
            valid = false;
        }

        Checks.checkArgument(valid);
        this.trackGroup = trackGroup;
        // A group with a single track is never reported as multiTrack, whatever the argument says.
        this.multiTrack = multiTrack && length > 1;
        // The arrays are cloned, so later writes by the caller do not reach this object.
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }

    public final VideoFormat getTrackFormat(int index) {
        // An index outside formats throws ArrayIndexOutOfBoundsException.
        return trackGroup.formats[index];
    }

    public final boolean isAnySelected() {
        for (boolean b : trackSelected) {
            if (b) {
                return true;
            }
        }
        return false;
    }

    public final boolean isTrackSupported(int index) {
        // Only a support value of exactly 4 counts; any other value returns false.
        return trackSupport[index] == 4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && (TrackSelectionInfo.class == other.getClass())) {
                TrackSelectionInfo that = (TrackSelectionInfo) other;
                return multiTrack == that.multiTrack && trackGroup.equals(that.trackGroup) && Arrays.equals(trackSupport, that.trackSupport) && Arrays.equals(trackSelected, that.trackSelected);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (trackGroup.hashCode() * 31 + (multiTrack ? 1 : 0)) * 31;
        int withSupport = (Arrays.hashCode(trackSupport) + result) * 31;
        return Arrays.hashCode(trackSelected) + withSupport;
    }
}
