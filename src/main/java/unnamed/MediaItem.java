/*
 * Parcelable media entry made of flags plus a MediaDescription; the Parcel constructor reads the
 * two parts in the same order that writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelableCreator((byte) 5);

    public final MediaDescription description;
    public final int flags;

    public MediaItem(Parcel in) {
        super();

        // Flags must be read before the description because writeToParcel writes them first;
        // changing only one of the two orders corrupts every read.
        this.flags = in.readInt();

        MediaDescription createFromParcel = MediaDescription.CREATOR.createFromParcel(in);
        this.description = createFromParcel;
    }

    public int describeContents() {
        return 0;

    }

    public String toString() {
        return "MediaItem{mFlags=" + flags + ", mDescription=" + description + "}";

    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.flags);
        this.description.writeToParcel(out, flags);

    }
}
