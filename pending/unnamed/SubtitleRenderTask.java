/*
 * Runnable that does one of three jobs, chosen by the kind byte set at construction. Kind 0
 * renders one subtitle frame with an AssRender while holding the shared renderer context lock,
 * then posts the frame back to the SubtitleView. Kind 1 forwards a subtitle request to its host,
 * but only while the captured index still matches the host's current index. Any other kind
 * replaces or extends a player's queue with a list of tracks and then publishes a track. The
 * generic fields are cast to the types each kind needs, so the constructor arguments must match
 * the kind.
 */
package unnamed;

import android.util.SparseBooleanArray;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public final class SubtitleRenderTask implements Runnable {

    public final Object first;

    public final int index;

    public final Object second;

    public final Object executor;

    public final byte kind;

    /**
     * Render constructor: always kind 0, with the view in first, the request in second and the
     * ExecutorService in executor.
     */
    public SubtitleRenderTask(SubtitleView view, RenderRequest request, int index, ExecutorService executor) {
        this.kind = 0;
        this.first = view;
        this.second = request;
        this.index = index;
        this.executor = executor;
    }

    /**
     * General constructor: the caller must pass objects whose runtime types fit the cast used by
     * the chosen kind, or run throws ClassCastException.
     */
    public SubtitleRenderTask(Object first, int index, Object second, Object executor, byte kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                SubtitleView view = (SubtitleView) first;
                RenderRequest request = (RenderRequest) second;
                int index = this.index;
                ExecutorService executor = (ExecutorService) this.executor;
                RendererState state = view.state;
                AssFrame assFrame = null;
                // The context lock serialises frame-size changes and renderFrame calls on the
                // shared renderer across tasks.
                synchronized (state.context) {
                    AssRender renderer = state.context.renderer;
                    // Nothing is rendered unless a renderer exists, the state is not disposed, the
                    // guard reports ready, a surface exists and the timestamp is non-negative;
                    // otherwise assFrame stays null.
                    if (renderer != null && !state.disposed && state.guard.isReady()
                            && state.context.surface != null && request.timeUs >= 0) {
                        Object r = null;
                        Throwable throwable = null;
                        try {
                            AssGeometry geometry = request.geometry;
                            // Frame size and font scale are pushed to the renderer only when the
                            // geometry differs from the last one applied, so repeated frames at
                            // the same size skip that work.
                            if (!Equality.areEqual(state.lastGeometry, geometry)) {
                                int width = geometry.width;
                                int height = geometry.height;
                                FrameSize size = state.context.createFrameSize(width, height);
                                renderer.setFrameSize(size.width, size.height);
                                renderer.setFontScale(geometry.scale);
                                state.lastGeometry = geometry;
                            }
                            r = renderer.renderFrame(request.timeUs, RenderFlag.BITMAP_ALPHA);
                        } catch (Throwable error) {
                            // Any throwable from sizing or rendering is kept as a RenderFailure
                            // value instead of escaping the lock block.
                            r = new RenderFailure(error);
                        }

                        Object returnResult = r;
                        FrameGuard frameGuard = state.guard;
                        // A CancellationException is rethrown so cancellation propagates; every
                        // other failure is counted on the guard, and assFrame stays null.
                        if ((throwable = ResultFailure.failureOf(returnResult)) != null) {
                            if (throwable instanceof CancellationException) {
                                throw (CancellationException) throwable;
                            } else {
                                frameGuard.recordFailure();
                            }
                        }

                        if (!(returnResult instanceof RenderFailure)) {
                            assFrame = (AssFrame) returnResult;
                        }
                    }
                }

                // The delivery is posted even when no frame was rendered, in which case it carries
                // a null frame.
                view.post(new FrameDelivery(view, index, executor, request, assFrame));
                return;
            }
            case 1:
            {
                SubtitleHost host = (SubtitleHost) first;
                int index = this.index;
                SubtitleRequest request = (SubtitleRequest) second;
                TypedDelegate delegate = (TypedDelegate) executor;
                // A request whose index is no longer the host's current index is dropped without
                // dispatching.
                if (index != host.currentIndex) return;
                host.dispatch(request, delegate, host.resolve(false));
                return;
            }
            default:
            {
                TrackListHost host = (TrackListHost) first;
                int index = this.index;
                List tracks = (List) second;
                TrackItem track = (TrackItem) executor;
                u22 player = ((SessionHolder) host.holder).session;
                // Index -1 replaces the whole queue with the tracks; any other index inserts them
                // at that position.
                if (index == -1) {
                    player.queue.replaceAll(tracks);
                } else {
                    player.queue.insert(index, tracks);
                }

                new SparseBooleanArray().append(20, true);
                Object metadata = PlaybackMetadata.INSTANCE;
                player.publishTrack(track);
                return;
            }
        }

    }

}
