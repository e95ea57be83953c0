/*
 * Reacts to player callbacks. Playback states 1 and 4 remove the overlay, and state 3 adds one if
 * none is shown. A track change picks the first selected SSA text track, pushes it to the subtitle
 * session under the handler's lock, and rebuilds the overlay. A size change forwards the video
 * size to the handler and its AssRender, and a discontinuity clears the overlay's cached frame.
 * The overlay is attached only when the session is active, a track is current, and the host view
 * has a player whose surface sits in a ViewGroup.
 */
package unnamed;
import kotlin.collections.IntIterator;

import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.media3.common.Format;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import io.github.peerless2012.ass.AssRender;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

// Shows an SSA subtitle overlay above the player's video surface and keeps the subtitle session
// in step with the selected text track and the video size.
public final class SubtitleOverlayController implements Player.Listener {
    public Object extra;
    public boolean flag;
    public final PlayerHost playerHost;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public SubtitleSession session;
    public Format currentTrack;
    /**
     * Applied to each newly attached overlay.
     */
    public float fontScale = 1.0f;
    /**
     * Used only for tracks whose id matches the prefix check in attachOverlayView; every other
     * track gets 0.
     */
    public int fontStyleIndex;
    /**
     * Both views are held weakly. The view tree owns the overlay, and get() returns null once a
     * view is gone.
     */
    public WeakReference overlayHost = new WeakReference(null);
    public WeakReference overlayView = new WeakReference(null);

    public SubtitleOverlayController(PlayerHost playerHost) {
        this.playerHost = playerHost;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 1 || playbackState == 4) {
            removeOverlayView();
        }
        // Attaching only when none is present stops repeated state-3 callbacks from stacking
        // overlays.
        if (playbackState == 3 && this.overlayView.get() == null) {
            attachOverlayView();
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        Format subtitleFormat = null;
        List groups = tracksInfo.getGroups();
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            Tracks.Group info = (Tracks.Group) groups.get(i);
            // Only groups of type 3 with a selection are examined. The loop stops at the first
            // qualifying format.
            if (info.getMediaTrackGroup().type == 3 && info.isSelected()) {
                // Walks indices 0 until length and keeps the first one marked selected.
                Iterator iterator = MediaComposeUtils.intRangeUntil(0, info.length).iterator();
                Integer selectedIndex = null;
                while (true) {
                    IntIterator intIterator = (IntIterator) iterator;
                    if (!intIterator.hasNext()) {
                        break;
                    }
                    Object next = intIterator.next();
                    int index = ((Number) next).intValue();
                    if (info.isTrackSelected(index)) {
                        selectedIndex = (Integer) next;
                        break;
                    }
                }
                if (selectedIndex != null) {
                    Format format = info.getTrackFormat(selectedIndex.intValue());
                    String sampleMime = format.sampleMimeType;
                    String containerMime = format.containerMimeType;
                    // A format counts only if it has an id and declares text/x-ssa as either its
                    // sample or its container MIME type.
                    if (format.id != null && (Equality.equal(sampleMime, "text/x-ssa") || Equality.equal(containerMime, "text/x-ssa"))) {
                        subtitleFormat = format;
                        break;
                    }
                }
            }
        }
        // If the chosen track is unchanged, including both being null, the session and the current
        // overlay are left as they are.
        if (Equality.equal(this.currentTrack, subtitleFormat)) {
            return;
        }
        // The old overlay goes before the session switches tracks. The attach at the end builds a
        // new overlay for the new track.
        removeOverlayView();
        this.currentTrack = subtitleFormat;
        SubtitleSession sub = this.session;
        if (sub != null) {
            // Locks the same handler object as onVideoSizeChanged, so track and size updates to
            // the handler never interleave.
            synchronized (sub.handler) {
                // A released or inactive session is skipped, and its pending value is left
                // untouched.
                if (!sub.released && sub.state.isActive()) {
                    List tracks;
                    if (subtitleFormat != null) {
                        Format.Builder builder = subtitleFormat.buildUpon();
                        String id = subtitleFormat.id;
                        // The track handed to the session uses the part of the id after the ':' delimiter.
                        builder.setId(id != null ? TextSplit.afterDelimiter(id, ':', id) : null);
                        Format sessionFormat = builder.build();
                        // Wraps the single format in one group with its only track marked
                        // selected.
                        tracks = ListFactory.of(new Tracks.Group(new TrackGroup("", sessionFormat), false, new int[]{4}, new boolean[]{true}));
                    } else {
                        tracks = null;
                    }
                    if (tracks == null) {
                        // With no track the list is empty, so the handler is only cleared.
                        tracks = EmptyList.INSTANCE;
                    }
                    Object result;
                    try {
                        AssHandler handler = sub.handler;
                        // The handler always receives Tracks.EMPTY first, so earlier tracks
                        // are dropped before any new one is sent.
                        handler.onTracksChanged(Tracks.EMPTY);
                        if (!tracks.isEmpty()) {
                            sub.handler.onTracksChanged(new Tracks(tracks));
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        // The failure is captured as a value instead of leaving the synchronized
                        // block by an exception.
                        result = new ResultFailure(e);
                    }
                    SessionGuard state = sub.state;
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        // Cancellation is rethrown so coroutine cancellation still propagates. Any
                        // other failure is only reported through the session state.
                        if (error instanceof CancellationException) {
                            throw (CancellationException) error;
                        }
                        state.reportError();
                    }
                    // Runs after a reported error as well.
                    sub.pending = null;
                }
            }
        }
        // Always called after a change. When there is no track it adds nothing, so a cleared
        // selection leaves no overlay.
        attachOverlayView();
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        SubtitleSession sub = this.session;
        if (sub != null) {
            synchronized (sub.handler) {
                if (!sub.released && sub.state.isActive()) {
                    int width = videoSize.width;
                    // Sizes with a width or height of zero or less are ignored.
                    if (width > 0) {
                        int height = videoSize.height;
                        if (height > 0) {
                            Object result;
                            try {
                                sub.handler.setVideoSize(width, height);
                                AssRender render = sub.handler.render;
                                if (render != null) {
                                    render.setStorageSize(videoSize.width, videoSize.height);
                                    result = Unit.INSTANCE;
                                } else {
                                    // Without a render object the result is null, so no error is
                                    // reported.
                                    result = null;
                                }
                            } catch (Throwable e) {
                                result = new ResultFailure(e);
                            }
                            SessionGuard state = sub.state;
                            Throwable error = ResultUtils.exceptionOrNull(result);
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    throw (CancellationException) error;
                                }
                                state.reportError();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        OverlayView view = (OverlayView) this.overlayView.get();
        if (view != null) {
            // Bumping generation and clearing both caches makes the overlay redraw from scratch
            // after a position jump. invalidate schedules that redraw.
            view.generation++;
            view.cachedResult = null;
            view.cachedState = null;
            view.invalidate();
        }
    }

    public final void removeOverlayView() {
        View view = (OverlayView) this.overlayView.get();
        if (view != null) {
            ViewParent parent = view.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        // The reference is cleared even when the view had no parent.
        this.overlayView.clear();
    }

    public final void attachOverlayView() {
        PlayerView videoView;
        SubtitleSession sub = this.session;
        if (sub == null || !sub.state.isActive()) {
            // An inactive session is treated the same as having none.
            sub = null;
        }
        Format track = sub != null ? this.currentTrack : null;
        if (sub != null && track != null && (videoView = (PlayerView) this.overlayHost.get()) != null) {
            androidx.media3.common.Player chosenPlayer = videoView.getPlayer();
            if (chosenPlayer != null) {
                View surface = videoView.getVideoSurfaceView();
                // The overlay goes into the surface's own parent, so it sits in the same container
                // as the video surface.
                Object surfaceParent = surface != null ? surface.getParent() : null;
                ViewGroup parent = surfaceParent instanceof ViewGroup ? (ViewGroup) surfaceParent : null;
                if (parent != null) {
                    String id = track.id;
                    // Only tracks whose id part after ':' has this prefix get the configured style index.
                    int styleIndex = id != null && TextMatch.startsWith(TextSplit.afterDelimiter(id, ':', id), "talbenex-sub-", false) ? this.fontStyleIndex : 0;
                    OverlayView overlayViewInternal = new OverlayView(Objects.requireNonNull(videoView.getContext()), sub, new OverlayConfig(chosenPlayer, styleIndex, (byte) 0));
                    overlayViewInternal.setFontScale(this.fontScale);
                    // -1 is MATCH_PARENT in both directions, so the overlay covers the whole
                    // container.
                    parent.addView(overlayViewInternal, new FrameLayout.LayoutParams(-1, -1));
                    // Stored weakly; parent holds the strong reference.
                    this.overlayView = new WeakReference(overlayViewInternal);
                }
            }
        }
    }

    // The view model's per-load state of the overlay (SubtitlePlaybackController.load).
    /** The start the overlay belongs to; a new start clears disabled. */
    public PlaybackStart start;
    /** True once the overlay was turned off for this start; plain subtitles are used instead. */
    public boolean disabled;
    /** The subtitle timing offset (ms) of the loaded source. */
    public int offsetMs;
    /** A cue waiting for the overlay to attach, dropped on every load. */
    public Object pendingCue;
    /** Turns the overlay off for the current load's start; null when the load has no overlay. */
    public OverlayHandle handle;

    /** The overlay view, if one is attached (held weakly). */
    public final WeakReference getViewRef() {
        return this.overlayView;
    }

    /** Drops the attached overlay and the current track before another source is loaded. */
    public final void reset() {
        removeOverlayView();
        this.currentTrack = null;
    }
}
