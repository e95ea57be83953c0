/*
 * Stand-in for the merged Parcelable.Creator of the media-compat classes; kind 5 builds the legacy
 * MediaBrowser MediaItem.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 5) {
            return new MediaItem(in);
        }
        throw new IllegalStateException("no parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new MediaItem[size] : new Object[size];
    }
}
