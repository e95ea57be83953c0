/*
 * Stand-in for androidx.versionedparcelable's VersionedParcelable (the library is not on the class
 * path): the marker interface of objects that library writes to parcels. androidx.core's IconCompat
 * (notification icons) extends CustomVersionedParcelable, so it must stand.
 */
package androidx.versionedparcelable;

public interface VersionedParcelable {
}
