/*
 * Collects startup timing, stall, dropped-frame, bandwidth and error metrics for one playback
 * session by listening to player callbacks, and posts them as a JSON quality report. Durations
 * ending in Ms use -1 as "not measured yet" and are measured from createdAtMs on the monotonic
 * elapsedRealtime clock. A report goes out whenever a stall ends and once on close; after close,
 * reports are suppressed and the listener is removed. markTracksReady and onPlaybackStateChanged
 * must see events in order: tracks time is taken only before startup is measured.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import androidx.media3.common.Tracks;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonObject;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

public final class PlaybackTelemetry implements AnalyticsListener, AutoCloseable {
    public final Application kotlin;
    public final AppContainer sessionServices;
    public final AdjustedPlayer player;
    public final PlaybackContext playbackContext;
    public String sessionId;
    public long createdAtMs;

    public long startupMs;
    public long apiMs;
    public long tracksMs;
    public long seekMs;
    public int resumeReason;
    public int nextPrepared;
    /** Re-resolves of the start counted for this session; PlayerListener sets it back to 0 when it re-resolves after an auth error. */
    public int retryCount;
    public int stallCount;
    /**
     * Zero means no stall is open; a positive value is when the current one began.
     */
    public long stallStartMs;
    public long stallMs;
    public long droppedFrames;
    public int errorCount;
    public String errorName;
    public long bandwidthKbps;
    public Format videoFormat;
    public boolean seeking;
    public boolean closed;

    public PlaybackTelemetry(
            Application application,
            AppContainer sessionServices,
            AdjustedPlayer player,
            CoroutineScope scope,
            PlaybackContext playbackContext
    ) {
        this.kotlin = application;
        this.sessionServices = sessionServices;
        this.player = player;
        this.playbackContext = playbackContext;
        this.sessionId = UUID.randomUUID().toString();
        this.createdAtMs = SystemClock.elapsedRealtime();
        this.startupMs = -1L;
        this.apiMs = -1L;
        this.tracksMs = -1L;
        this.seekMs = -1L;
        this.errorName = "";

        // Registering here means callbacks can arrive as soon as construction ends; close undoes
        // it.
        // Analytics come from an ExoPlayer.
        if (player.player instanceof ExoPlayer) {
            ((ExoPlayer) player.player).addAnalyticsListener(this);
        }
        BuildersUtils.launch(scope, null, null, new SuspendTask(this, null, (byte) 4), 3);
    }

    @Override
    public void close() {
        // Calling close twice does nothing the second time.
        if (this.closed) return;

        // A stall still open at close is counted up to now, so stall_ms in the final report
        // includes it.
        if (this.stallStartMs > 0L) {
            this.stallMs += SystemClock.elapsedRealtime() - this.stallStartMs;
        }

        // Must run before closed is set, because sendQualityReport returns at once when closed is
        // true.
        sendQualityReport("close");

        this.closed = true;

        if (this.player.player instanceof ExoPlayer) {
            ((ExoPlayer) this.player.player).removeAnalyticsListener(this);
        }
    }

    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int playbackState) {
        long now = SystemClock.elapsedRealtime();

        // A stall is counted only after startup is measured, while no stall is open, no seek is
        // pending and play-when-ready is on. Initial loading and seek-triggered waits are
        // therefore not counted.
        if (playbackState == 2) {
            if (this.startupMs >= 0L
                    && this.stallStartMs == 0L
                    && !this.seeking
                    && this.player.getPlayWhenReady()) {
                this.stallCount++;
                this.stallStartMs = now;
            }
        } else if (playbackState == 3) {
            // Startup is measured once, at the first state 3. Example: tracks ready 800 ms after
            // creation and state 3 at 1500 ms gives startupMs 1500 and, when resumeReason is 1,
            // seekMs 700. The max keeps seekMs at zero or above.
            if (this.startupMs < 0L) {
                this.startupMs = now - this.createdAtMs;
                if (this.resumeReason == 1 && this.tracksMs >= 0L) {
                    this.seekMs = Math.max(0L, this.startupMs - this.tracksMs);
                }

                Logger.getLogger("TalbenexStartup").info(
                        "api_ms=" + this.apiMs
                                + " tracks_ms=" + this.tracksMs
                                + " seek_ms=" + this.seekMs
                                + " startup_ms=" + this.startupMs
                                + " resume=" + this.resumeReason
                                + " next_prepared=" + this.nextPrepared
                                + " metadata_id=" + ((CacheEntryInfo) this.playbackContext.current()).modifiedAt
                );
            }

            // Reaching state 3 closes an open stall, adds its length to stallMs and sends a
            // report. Clearing stallStartMs lets state 2 start a new stall later.
            if (this.stallStartMs > 0L) {
                this.stallMs += now - this.stallStartMs;
                this.stallStartMs = 0L;
                sendQualityReport("stall");
            }

            // Any seek flagged by onPositionDiscontinuity ends here, so later waits count as
            // stalls again.
            this.seeking = false;
        }
    }

    @Override
    public void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int info, long elapsedMs, long count) {
        // Keeps only the latest estimate, truncated by integer division: 2,500,999 becomes 2500.
        this.bandwidthKbps = count / 1000L;
    }

    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int info, long elapsedMs) {
        this.droppedFrames += info;
    }

    @Override
    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only discontinuity reason 1 sets the flag that suppresses stall counting until the next
        // state 3.
        if (reason == 1) {
            this.seeking = true;
        }
    }

    @Override
    public void onTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracksInfo) {
        if (!tracksInfo.getGroups().isEmpty()) {
            markTracksReady();
        }
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        // Errors are counted cumulatively, but only the latest code's name is kept for the report.
        this.errorCount++;

        this.errorName = switch (error.errorCode) {
            case -110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING";
            case -109 -> "ERROR_CODE_END_OF_PLAYLIST";
            case -108 -> "ERROR_CODE_SETUP_REQUIRED";
            case -107 -> "ERROR_CODE_SKIP_LIMIT_REACHED";
            case -106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
            case -105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
            case -104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
            case -103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
            case -102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED";
            case -100 -> "ERROR_CODE_DISCONNECTED";
            case -6 -> "ERROR_CODE_NOT_SUPPORTED";
            case -3 -> "ERROR_CODE_BAD_VALUE";
            case -4 -> "ERROR_CODE_PERMISSION_DENIED";
            case -2 -> "ERROR_CODE_INVALID_STATE";
            case 7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
            case 7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
            case 1000 -> "ERROR_CODE_UNSPECIFIED";
            case 1001 -> "ERROR_CODE_REMOTE_ERROR";
            case 1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 1003 -> "ERROR_CODE_TIMEOUT";
            case 1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK";
            case 2000 -> "ERROR_CODE_IO_UNSPECIFIED";
            case 2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
            case 2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
            case 2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 2006 -> "ERROR_CODE_IO_NO_PERMISSION";
            case 2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
            case 2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
            case 3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
            case 3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
            case 4001 -> "ERROR_CODE_DECODER_INIT_FAILED";
            case 4002 -> "ERROR_CODE_DECODER_QUERY_FAILED";
            case 4003 -> "ERROR_CODE_DECODING_FAILED";
            case 4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
            case 4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
            case 4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
            case 5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
            case 5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
            case 5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
            case 5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
            case 6000 -> "ERROR_CODE_DRM_UNSPECIFIED";
            case 6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
            case 6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED";
            case 6003 -> "ERROR_CODE_DRM_CONTENT_ERROR";
            case 6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
            case 6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION";
            case 6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR";
            case 6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED";
            case 6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED";
            // Unlisted codes fall through: -101 becomes "invalid error code", while 1,000,000 or
            // more becomes "custom error code".
            default -> error.errorCode >= 1000000 ? "custom error code" : "invalid error code";
        };
    }

    @Override
    public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation) {
        // A format change also counts as tracks being ready, in case onTracksChanged came first
        // with no groups.
        markTracksReady();
        this.videoFormat = format;
    }

    public void markTracksReady() {
        // Tracks time is taken once, only after apiMs is known and only before startup is
        // measured. Later track changes leave it alone.
        if (this.apiMs < 0L || this.tracksMs >= 0L || this.startupMs >= 0L) return;

        this.tracksMs = SystemClock.elapsedRealtime() - this.createdAtMs;
    }

    /**
     * Builds the report in insertion order: the 17 fixed entries first, then optional timings,
     * error, video format and network, each added only when known.
     */
    public void sendQualityReport(String reason) {
        if (this.closed) return;

        CacheEntryInfo entry = (CacheEntryInfo) this.playbackContext.current();
        Format format = this.videoFormat;

        Map<String, Object> extra = new LinkedHashMap<>(CollectionUtils.mapCapacity(17));

        CollectionUtils.putAll(extra, new Pair[] {
                new Pair("session", this.sessionId),
                new Pair("reason", reason),
                new Pair("client", "androidtv"),
                new Pair("device", Build.MANUFACTURER + " " + Build.MODEL),
                new Pair("source", entry.key),
                new Pair("title", entry.displayName),
                new Pair("metadata_id", entry.modifiedAt),
                new Pair("part_id", entry.expiresAt),
                new Pair("next_prepared", this.nextPrepared),
                new Pair("position_s", this.player.getCurrentPosition() / 1000L),
                new Pair("duration_s", Math.max(0L, this.player.getDuration()) / 1000L),
                new Pair("buffer_s", Math.max(
                        0L,
                        this.player.getBufferedPosition() - this.player.getCurrentPosition()
                ) / 1000.0),
                new Pair("bandwidth_kbps", this.bandwidthKbps),
                new Pair("stalls", this.stallCount),
                new Pair("stall_ms", this.stallMs),
                new Pair("dropped_frames", this.droppedFrames),
                new Pair("errors", this.errorCount)
        });

        // Values still at -1 are left out, so a consumer cannot tell "not measured" from absent.
        // resume is sent only together with api_ms.
        if (this.startupMs >= 0L) {
            extra.put("startup_ms", this.startupMs);
        }

        if (this.apiMs >= 0L) {
            extra.put("api_ms", this.apiMs);
            extra.put("resume", this.resumeReason);
        }

        if (this.tracksMs >= 0L) {
            extra.put("tracks_ms", this.tracksMs);
        }

        if (this.seekMs >= 0L) {
            extra.put("seek_ms", this.seekMs);
        }

        if (this.errorName.length() > 0) {
            extra.put("error", this.errorName);
        }

        if (format != null) {
            extra.put("width", Math.max(0, format.width));
            extra.put("height", Math.max(0, format.height));

            // A bitrate of zero or less is treated as unknown and omitted. Otherwise, 4,500,000
            // reports video_kbps 4500.
            Integer bitrate = format.bitrate > 0 ? format.bitrate : null;
            if (bitrate != null) {
                extra.put("video_kbps", bitrate / 1000L);
            }

            if (format.codecs != null) {
                extra.put("codec", format.codecs);
            }
        }

        ConnectivityManager manager =
                this.kotlin.getSystemService(ConnectivityManager.class);

        if (manager != null) {
            Network activeNetwork = manager.getActiveNetwork();

            NetworkCapabilities caps =
                    manager.getNetworkCapabilities(activeNetwork);

            if (caps != null) {
                // Transports are checked in a fixed order, ethernet before wifi before cellular,
                // so a network with several transports reports the first match.
                extra.put(
                        "network",
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                ? "ethernet"
                                : caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                ? "wifi"
                                : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                ? "cellular"
                                : "other"
                );

                extra.put(
                        "net_down_kbps",
                        caps.getLinkDownstreamBandwidthKbps()
                );

                // getTransportInfo needs API level 29. On older devices the wifi link speed and
                // frequency are never added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    TransportInfo info = caps.getTransportInfo();
                    WifiInfo wifi = info instanceof WifiInfo
                            ? (WifiInfo) info
                            : null;

                    if (wifi != null) {
                        extra.put("wifi_link_mbps", wifi.getLinkSpeed());
                        extra.put("wifi_mhz", wifi.getFrequency());
                    }
                }
            }
        }

        Logger.getLogger("TalbenexQuality").info(
                "metadata_id=" + entry.modifiedAt
                        + " next_prepared=" + this.nextPrepared
                        + " startup_ms=" + this.startupMs
                        + " stalls=" + this.stallCount
                        + " stall_ms=" + this.stallMs
                        + " reason=" + reason
        );

        // Posts the numeric and string metrics as one flat JSON object.
        JsonMedia coordinator = this.sessionServices.refreshCoordinator;
        // Only Number and String values are copied into the body. An entry of any other type is
        // dropped without notice rather than serialized.
        Map body = new LinkedHashMap<>();
        for (Map.Entry<String, Object> item : extra.entrySet()) {
            String key = item.getKey();
            Object value = item.getValue();
            if (value instanceof Number) {
                body.put(key, JsonElementKt.JsonPrimitive((Number) value));
                continue;
            }
            if (value instanceof String) {
                body.put(key, JsonElementKt.JsonPrimitive((String) value));
            }
        }
        okhttp3.RequestBody payload = RequestBodies.create(new JsonObject(body).toString(), JsonMedia.MEDIA_TYPE_JSON);
        HttpRequestBuilder builder = new HttpRequestBuilder((byte) 10);
        builder.url("https://telemetry.example/auth/player/playback-quality");
        builder.method("POST", payload);
        HttpRequest request = new HttpRequest(builder);
        // Sending is launched on the coordinator's scope and not awaited, so this method returns
        // before the request completes.
        BuildersUtils.launch(coordinator.body, null, null, new SendRequestTask(coordinator, request, null, (byte) 10), 3);
    }

    // The names the player screen's view model uses for these fields (Kotlin reads them as
    // properties): when it records the load and resets the counters for a new episode.
    public void flush(String reason) { sendQualityReport(reason); }
    public long getLoadAtMs() { return this.apiMs; }
    public void setLoadAtMs(long value) { this.apiMs = value; }
    public int getResumed() { return this.resumeReason; }
    public void setResumed(int value) { this.resumeReason = value; }
    public long getFirstFrameAtMs() { return this.startupMs; }
    public void setFirstFrameAtMs(long value) { this.startupMs = value; }
    public long getReadyAtMs() { return this.tracksMs; }
    public void setReadyAtMs(long value) { this.tracksMs = value; }
    public long getEndedAtMs() { return this.seekMs; }
    public void setEndedAtMs(long value) { this.seekMs = value; }
    public int getSeekCount() { return this.nextPrepared; }
    public void setSeekCount(int value) { this.nextPrepared = value; }
    public long getPlayedMs() { return this.stallStartMs; }
    public void setPlayedMs(long value) { this.stallStartMs = value; }
    public long getBufferedMs() { return this.droppedFrames; }
    public void setBufferedMs(long value) { this.droppedFrames = value; }
    public boolean getCompleted() { return this.seeking; }
    public void setCompleted(boolean value) { this.seeking = value; }
    public String getLastError() { return this.errorName; }
    public void setLastError(String value) { this.errorName = value; }
    public Format getFailure() { return this.videoFormat; }
    public void setFailure(Format value) { this.videoFormat = value; }
}
