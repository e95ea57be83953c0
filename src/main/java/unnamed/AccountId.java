/*
 * The ids of one music track as its media id carries them, "libraryId:trackId:fileId" (three
 * positive numbers): the library the track is in, the track, and the file played for it. Lyrics,
 * play-state reports, previews and the saved queue all name a track by these. MusicUtils.parseTimestamp
 * reads a media id back into one (it keeps only ids whose format() gives the same text).
 */
package unnamed;

public final class AccountId {
    public final long libraryId;
    public final long trackId;
    public final long fileId;

    public AccountId(long libraryId, long trackId, long fileId) {
        this.libraryId = libraryId;
        this.trackId = trackId;
        this.fileId = fileId;
    }

    /** The media id form, for example "3:1234:5678". */
    public final String format() {
        return libraryId + ":" + trackId + ":" + fileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountId)) {
            return false;
        }
        AccountId other = (AccountId) obj;
        return libraryId == other.libraryId && trackId == other.trackId && fileId == other.fileId;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(libraryId) * 31 + Long.hashCode(trackId)) * 31 + Long.hashCode(fileId);
    }

    @Override
    public String toString() {
        return "AccountId(libraryId=" + libraryId + ", trackId=" + trackId + ", fileId=" + fileId + ")";
    }
}
