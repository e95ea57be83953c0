/*
 * An immutable description of one track, holding its group and track numbers plus language, label,
 * MIME type and codec strings, with value equality and hashing over all six fields.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackDescriptor {
    public final int groupId;
    public final int trackId;
    public final String language;
    public final String label;
    public final String mimeType;
    public final String codecs;

    public TrackDescriptor(int groupId, int trackId, String language, String label, String mimeType, String codecs) {
        this.groupId = groupId;
        this.trackId = trackId;
        this.language = language;
        this.label = label;
        this.mimeType = mimeType;
        this.codecs = codecs;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, and TextUtils.equals treats two nulls as equal.
        if (this == obj) {
            return true;
        } else {
            if (obj != null) {
                Class cls = obj.getClass();
                if (TrackDescriptor.class == cls) {
                    TrackDescriptor trackDescriptor = (TrackDescriptor) obj;
                    if (groupId == trackDescriptor.groupId && trackId == trackDescriptor.trackId && TextUtils.equals(this.language, trackDescriptor.language) && TextUtils.equals(this.label, trackDescriptor.label) && TextUtils.equals(this.mimeType, trackDescriptor.mimeType) && TextUtils.equals(this.codecs, trackDescriptor.codecs)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in the same order equals compares them, and a null
        // string adds 0. For example, group 1, track 2 and all strings null give 1023, then 31713,
        // 983103 and finally 30476193.
        int i = (trackId + (groupId * 31)) * 31;
        String str = this.language;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.label;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.mimeType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.codecs;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }
}
