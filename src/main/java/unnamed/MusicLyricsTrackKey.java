/*
 * Value key pairing a view key string with an AccountId, with equality, hashing and text form all
 * based on both fields.
 */
package unnamed;

public final class MusicLyricsTrackKey {
    public final AccountId part;
    public final String viewKey;

    public MusicLyricsTrackKey(String str, AccountId accountId) {
        this.viewKey = str;
        this.part = accountId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must be non-null, since equality and hashing call methods on each.
        if (!(obj instanceof MusicLyricsTrackKey) || !this.viewKey.equals(((MusicLyricsTrackKey) obj).viewKey) || !this.part.equals(((MusicLyricsTrackKey) obj).part)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. viewKey hash 2 and part hash 5 give 5 + 62 = 67.
        return this.part.hashCode() + (this.viewKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MusicLyricsTrack(viewKey=");
        sb.append(this.viewKey);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(")");
        return sb.toString();
    }
}
