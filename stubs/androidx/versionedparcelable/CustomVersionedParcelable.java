/*
 * Stand-in for androidx.versionedparcelable's CustomVersionedParcelable (the library is not on the
 * class path): the base of androidx.core's IconCompat, whose notification icons the music session's
 * notification builds. Its two hooks run around parceling and do nothing unless overridden.
 */
package androidx.versionedparcelable;

public abstract class CustomVersionedParcelable implements VersionedParcelable {
    /** Called before this object is written to a parcel; isStream tells a stream from a Parcel. */
    public void onPreParceling(boolean isStream) {
    }

    /** Called after this object was read from a parcel. */
    public void onPostParceling() {
    }
}
