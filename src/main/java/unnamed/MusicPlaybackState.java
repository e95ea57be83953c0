/*
 * Immutable playback snapshot holding the track identity, an optional peer, code and duration, the
 * current position, the shuffle flag and the repeat mode. All seven fields take part in equality
 * and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPlaybackState {
    public final AccountId track;
    public final Long peer;
    public final String code;
    public final Long durationMs;
    public final long positionMs;
    public final boolean shuffle;
    public final String repeat;

    public MusicPlaybackState(AccountId track, Long peer, String code, Long durationMs, long positionMs, boolean shuffle, String repeat) {
        this.track = track;
        this.peer = peer;
        this.code = code;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.shuffle = shuffle;
        this.repeat = repeat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicPlaybackState)) {
            return false;
        }
        MusicPlaybackState musicPlaybackState = (MusicPlaybackState) obj;
        // track and repeat are dereferenced directly, so they must be non-null for equals and
        // hashCode to work; the three nullable fields compare null-safely.
        if (!this.track.equals(musicPlaybackState.track) || !Intrinsics.areEqual(this.peer, musicPlaybackState.peer) || !Intrinsics.areEqual(this.code, musicPlaybackState.code) || !Intrinsics.areEqual(this.durationMs, musicPlaybackState.durationMs) || this.positionMs != musicPlaybackState.positionMs || this.shuffle != musicPlaybackState.shuffle || !this.repeat.equals(musicPlaybackState.repeat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, with nulls contributing 0.
        // positionMs and shuffle are mixed in through helper functions, and repeat's hash is added
        // last without a further multiply.
        int hashCode = this.track.hashCode() * 31;
        Long peer = this.peer;
        int durationHash = 0;
        int hashCode2 = (hashCode + (peer == null ? 0 : peer.hashCode())) * 31;
        String code = this.code;
        int hashCode3 = (hashCode2 + (code == null ? 0 : code.hashCode())) * 31;
        Long durationMs = this.durationMs;
        if (durationMs != null) {
            durationHash = durationMs.hashCode();
        }
        return this.repeat.hashCode() + StringFormat.mixBoolean(FloatHashing.mixLong(this.positionMs, (hashCode3 + durationHash) * 31, 31), 31, this.shuffle);
    }

    @Override
    public final String toString() {
        return "MusicPlaybackState(track=" + this.track + ", peer=" + this.peer + ", code=" + this.code + ", durationMs=" + this.durationMs + ", positionMs=" + this.positionMs + ", shuffle=" + this.shuffle + ", repeat=" + this.repeat + ")";
    }
}
