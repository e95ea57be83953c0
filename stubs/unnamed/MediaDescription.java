/*
 * Stand-in for MediaDescriptionCompat as the legacy MediaBrowser item parcels it: a media id and
 * a title, written to and read from a Parcel in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaDescription implements Parcelable {
    public static final Parcelable.Creator<MediaDescription> CREATOR = new Parcelable.Creator<MediaDescription>() {
        @Override
        public MediaDescription createFromParcel(Parcel in) {
            return new MediaDescription(in.readString(), in.readString());
        }

        @Override
        public MediaDescription[] newArray(int size) {
            return new MediaDescription[size];
        }
    };
    public final String mediaId;
    public final String title;

    public MediaDescription(String mediaId, String title) {
        this.mediaId = mediaId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mediaId);
        out.writeString(title);
    }

    @Override
    public String toString() {
        return mediaId + ", " + title;
    }
}
