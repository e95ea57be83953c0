/*
 * An immutable record of one media item: start and end times, title, url, language, an optional
 * label, cue and flag lists, and a default marker. Equality and hashing go field by field, and
 * toString returns only the title.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaItemInfo {

    public final boolean isDefault;
    public final String label;
    public final String language;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String url;
    public final ArrayList cues;
    public final ArrayList flags;
    /**
     * People credited on the document (DiscoverItem; the detail screen's people row reads it):
     * MetadataParser.buildMediaDetail passes them last, so they are the flags list.
     */
    public final ArrayList people;

    /**
     * The parameter order differs from the field order: start, end, title, url, language, label,
     * cues, isDefault, flags.
     */
    public MediaItemInfo(long j, long j2, String str, String str2, String str3, String str4, ArrayList arrayList, boolean z, ArrayList arrayList2) {
        this.startTime = j;
        this.endTime = j2;
        this.title = str;
        this.url = str2;
        this.language = str3;
        this.label = str4;
        this.cues = arrayList;
        this.isDefault = z;
        this.flags = arrayList2;
        this.people = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only label is compared with a null-tolerant check. title, url, language, cues and
            // flags have methods called on them directly here and in hashCode, so they must be
            // non-null.
            return (obj instanceof MediaItemInfo) && this.startTime == ((MediaItemInfo) obj).startTime && this.endTime == ((MediaItemInfo) obj).endTime && this.title.equals(((MediaItemInfo) obj).title) && this.url.equals(((MediaItemInfo) obj).url) && this.language.equals(((MediaItemInfo) obj).language) && Equality.equalsNullable(this.label, ((MediaItemInfo) obj).label) && this.cues.equals(((MediaItemInfo) obj).cues) && this.isDefault == ((MediaItemInfo) obj).isDefault && this.flags.equals(((MediaItemInfo) obj).flags);
        }
        return true;
    }

    public final int hashCode() {
        int iCombineLong = FloatHashing.combineLong(this.endTime, Long.hashCode(this.startTime) * 31, 31);
        int iCombineString = StringFormat.combineString(StringFormat.combineString(StringFormat.combineString(iCombineLong, 31, this.title), 31, this.url), 31, this.language);
        String str = this.label;
        // A null label contributes 0 to the hash.
        int iCombineBoolean = StringFormat.combineBoolean((this.cues.hashCode() + ((iCombineString + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.isDefault);
        return this.flags.hashCode() + iCombineBoolean;
    }

    public final String toString() {
        return this.title;
    }
}
