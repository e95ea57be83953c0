/*
 * Stand-in for Media3's ExoPlayer where the app builds one and holds it as an ExoPlayer (the music
 * service's AudioPlayer, LiveTvViewModel's live player, the video player's core), on machines without media decoders (Robolectric, where the app runs here):
 * an ExoPlayer whose Player methods are those of a StandInPlayer (which queues, seeks and plays by
 * the clock, decoding nothing), while ExoPlayer's own settings (audio focus, noisy-audio handling,
 * wake mode, ...) do nothing and answer null, false or 0; its media sources hand over their items, a
 * progressive one is read for its audio tracks and an HLS one for its length (probe). Asked for by -Dtalbenex.player=standin
 * (StandInPlayer.wanted()).
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInExoPlayer {
    private StandInExoPlayer() {
    }

    /** A stand-in ExoPlayer on looper (the application thread of its callers). */
    public static ExoPlayer create(Looper looper) {
        return (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[] {ExoPlayer.class},
                new Forwarder(new StandInPlayer(looper)));
    }

    /** The StandInPlayer behind a stand-in ExoPlayer (a test makes its stream fail through it). */
    public static StandInPlayer standIn(ExoPlayer player) {
        return ((Forwarder) Proxy.getInvocationHandler(player)).player;
    }

    /** Hands each ExoPlayer call to the StandInPlayer's method of that name, or answers a default. */
    private static final class Forwarder implements InvocationHandler {
        final StandInPlayer player;

        Forwarder(StandInPlayer player) {
            this.player = player;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "StandInExoPlayer";
                }
            }
            if (method.getName().contains("MediaSource")) {
                return mediaSources(player, method, args);
            }
            Method own;
            try {
                own = StandInPlayer.class.getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                own = null;
            }
            Class<?> type = method.getReturnType();
            if (own != null) {
                Object result;
                try {
                    result = own.invoke(player, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // ExoPlayer narrows a few return types (getPlayerError): what does not fit is null.
                if (type.isPrimitive() || result == null || type.isInstance(result)) {
                    return result;
                }
                return null;
            }
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            return null;
        }
    }

    /*
     * ExoPlayer's source setters (set/addMediaSource(s), the live player's): the stand-in takes the
     * sources' media items through the matching Player item setter, so it holds the addresses the
     * sources would load, and reads the sources' audio tracks (probe).
     */
    private static Object mediaSources(StandInPlayer player, Method method, Object[] args) throws Throwable {
        Class<?>[] types = method.getParameterTypes().clone();
        Object[] items = args.clone();
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof MediaSource) {
                items[i] = ((MediaSource) items[i]).getMediaItem();
                types[i] = MediaItem.class;
            } else if (items[i] instanceof List) {
                List<MediaItem> list = new ArrayList<>();
                for (Object source : (List<?>) items[i]) {
                    list.add(((MediaSource) source).getMediaItem());
                }
                items[i] = list;
            }
        }
        Method own = StandInPlayer.class.getMethod(method.getName().replace("MediaSource", "MediaItem"), types);
        Object result;
        try {
            result = own.invoke(player, items);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        for (Object source : args[0] instanceof List ? (List<?>) args[0] : Collections.singletonList(args[0])) {
            if (source instanceof MediaSource) {
                probe(player, (MediaSource) source);
            }
        }
        return result;
    }

    /** How long a probe waits for its source's tracks before it gives up. */
    private static final long PROBE_MS = 5_000L;

    /*
     * Reads the tracks of a progressive source as a player does before it decodes: on a thread of its
     * own it prepares the source and its first period, whose loader fetches the stream through the
     * app's data source and whose extractors read the tracks from the stream's header, and hands the
     * period's audio formats to the player. An HLS source is read for its playlist only: a finished
     * (VOD) playlist's length is handed to the player as the item's duration. HLS sources, a stream
     * that cannot be read and one that gives no tracks within PROBE_MS leave the item without audio
     * tracks.
     */
    private static void probe(StandInPlayer player, MediaSource source) {
        MediaItem item = source.getMediaItem();
        int type = item.localConfiguration == null ? C.CONTENT_TYPE_RTSP
                : Util.inferContentTypeForUriAndMimeType(item.localConfiguration.uri, item.localConfiguration.mimeType);
        if (type != C.CONTENT_TYPE_OTHER && type != C.CONTENT_TYPE_HLS) {
            return;
        }
        HandlerThread thread = new HandlerThread("StandInProbe");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        long deadline = System.currentTimeMillis() + PROBE_MS;
        MediaSource.MediaSourceCaller caller = new MediaSource.MediaSourceCaller() {
            MediaPeriod period;
            boolean done;

            {
                // Looks at the source's progress from the start (watch).
                handler.postDelayed(this::watch, 200);
            }

            @Override
            public void onSourceInfoRefreshed(MediaSource prepared, Timeline timeline) {
                if (period != null || done) {
                    return;
                }
                if (type == C.CONTENT_TYPE_HLS) {
                    Timeline.Window window = timeline.getWindow(0, new Timeline.Window());
                    if (!window.isDynamic && window.durationUs != C.TIME_UNSET) {
                        player.duration(item, Util.usToMs(window.durationUs));
                    }
                    release();
                    return;
                }
                period = prepared.createPeriod(new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(0)),
                        new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE), 0);
                period.prepare(new MediaPeriod.Callback() {
                    @Override
                    public void onPrepared(MediaPeriod mediaPeriod) {
                        List<Format> formats = new ArrayList<>();
                        TrackGroupArray groups = mediaPeriod.getTrackGroups();
                        for (int i = 0; i < groups.length; i++) {
                            TrackGroup group = groups.get(i);
                            for (int j = 0; group.type == C.TRACK_TYPE_AUDIO && j < group.length; j++) {
                                formats.add(group.getFormat(j));
                            }
                        }
                        player.audioTracks(item, formats);
                        release();
                    }

                    @Override
                    public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
                    }
                }, 0);
            }

            // Ends the probe once its stream failed or its time ran out; else looks again later.
            void watch() {
                try {
                    if (period == null) {
                        source.maybeThrowSourceInfoRefreshError();
                    } else {
                        period.maybeThrowPrepareError();
                    }
                    if (System.currentTimeMillis() < deadline) {
                        handler.postDelayed(this::watch, 200);
                        return;
                    }
                } catch (IOException e) {
                    // The stream could not be read.
                }
                release();
            }

            void release() {
                if (done) {
                    return;
                }
                done = true;
                handler.removeCallbacksAndMessages(null);
                if (period != null) {
                    source.releasePeriod(period);
                }
                source.releaseSource(this);
                thread.quitSafely();
            }
        };
        handler.post(() -> source.prepareSource(caller, null, PlayerId.UNSET));
    }
}
