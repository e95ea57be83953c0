/*
 * Value key identifying a lyric by server id plus view, track and lyric ids; equality, hash and
 * text form all use these four fields.
 */
package unnamed;

public final class MusicLyricKey {
    public final long lyricId;
    public final String serverId;
    public final long trackId;
    public final long viewId;

    public MusicLyricKey(String str, long j, long j2, long j3) {
        // Throws a NullPointerException at once for a null server id, since hashCode dereferences
        // it.
        str.getClass();
        this.serverId = str;
        this.viewId = j;
        this.trackId = j2;
        this.lyricId = j3;
    }

    /**
     * The string id is compared first, then the three longs, and false is returned at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicLyricKey)) {
            return false;
        }
        MusicLyricKey musicLyricKey = (MusicLyricKey) obj;
        if (!Equality.areEqual(this.serverId, musicLyricKey.serverId)) {
            return false;
        }
        if (this.viewId != musicLyricKey.viewId) {
            return false;
        }
        if (this.trackId != musicLyricKey.trackId) {
            return false;
        }
        return this.lyricId == musicLyricKey.lyricId;
    }

    /**
     * Starts from the server id's hash times 31, then folds in the view, track and lyric ids in
     * that order.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.serverId.hashCode() * 31;
        long j = this.viewId;
        return Long.hashCode(this.lyricId) + FloatHashing.combineLong(this.trackId, FloatHashing.combineLong(j, hashCode, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MusicLyricKey(serverId=");
        sb.append(this.serverId);
        sb.append(", viewId=");
        sb.append(this.viewId);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", lyricId=");
        return FloatHashing.appendLong(this.lyricId, ")", sb);
    }
}
