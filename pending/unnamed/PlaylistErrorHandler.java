/*
 * Decides whether a failed playlist load should move away from the failing variant. For certain
 * HTTP errors it blacklists that URI for 60000 ms, but only while another variant is still usable.
 * It reads the tracker's variants and blacklist, and it removes itself from the tracker's
 * listeners on unregister.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class PlaylistErrorHandler implements FallbackPolicy {
    public final PlaylistTracker owner;

    public PlaylistErrorHandler(PlaylistTracker playlistTracker) {
        this.owner = playlistTracker;
    }

    @Override
    public final void unregister() {
        this.owner.listeners.remove(this);
    }

    @Override
    public final boolean shouldFallback(Uri uri, LoadFailure error, boolean fatal) {
        FallbackDecision fallbackDecision;
        PlaylistTracker playlistTracker = this.owner;
        HashMap hashMap = playlistTracker.blacklist;
        // No fallback is tried while the tracker has a request in flight.
        if (playlistTracker.activeRequest != null) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Playlist playlist = playlistTracker.playlist;
        String deviceInfo = MediaUtil.DEVICE_INFO;
        List list = playlist.variants;
        int i = 0;
        // Counts the variants whose blacklist entry has not expired yet.
        for (int i2 = 0; i2 < list.size(); i2++) {
            BlacklistEntry blacklistEntry = (BlacklistEntry) hashMap.get(((PlaylistVariant) list.get(i2)).url);
            if (blacklistEntry != null && elapsedRealtime < blacklistEntry.expiresAt) {
                i++;
            }
        }
        int size2 = playlistTracker.playlist.variants.size();
        playlistTracker.policy.getClass();
        IOException exception = (IOException) error.exception;
        if (exception instanceof ResponseCodeException) {
            int statusCode = ((ResponseCodeException) exception).statusCode;
            // only fall back while another variant is still usable
            if ((statusCode == 403 || statusCode == 404 || statusCode == 410 || statusCode == 416 || statusCode == 500 || statusCode == 503) && size2 - i > 1) {
                // With three variants and one blacklisted, 3 - 1 = 2 leaves room to fall back;
                // with two variants and one blacklisted, only the failing one is left and nothing
                // is blacklisted.
                fallbackDecision = new FallbackDecision(2, 60000L);
            } else {
                fallbackDecision = null;
            }
        } else {
            fallbackDecision = null;
        }
        if (fallbackDecision != null && fallbackDecision.type == 2) {
            // The result is whatever blacklisting the existing entry reports; a URI with no entry
            // is never blacklisted.
            BlacklistEntry blacklistEntry2 = (BlacklistEntry) hashMap.get(uri);
            if (blacklistEntry2 == null) {
                return false;
            }
            return blacklistEntry2.blacklist(fallbackDecision.durationMs);
        }
        return false;
    }
}
