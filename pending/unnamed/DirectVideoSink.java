/*
 * Feeds decoded video frames straight to an output Surface without effects processing. Each queued
 * frame's timestamp goes into a ring buffer owned by FrameRenderer and the frame into a pending
 * queue, then a task runs on the current executor; render lets FrameRenderer release frames, with
 * DefaultVideoRendererGate holding timing and surface state. queueInput records size, frame rate
 * and stream offset changes, deferring them to the timestamp after the latest input while frames
 * are still queued. flush and reset clear timing state, and effects, start position and
 * end-of-stream signalling are unsupported.
 */
package unnamed;

import androidx.media3.common.Format;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class DirectVideoSink implements FrameSink {
    public ClockListener clockListener;
    public final FrameRenderer frameRenderer;
    /**
     * Frames queued by queueFrame in arrival order, cleared on flush.
     */
    public final ArrayDeque pendingFrames;
    public final DefaultVideoRendererGate releaseControl;
    public final DefaultVideoBufferTimer bufferTimer;
    /**
     * Last format from queueInput, compared with the next one to detect size and pixelRatio
     * changes.
     */
    public Format format;
    public Executor executor;
    public FrameListener listener;
    public Surface outputSurface;
    /**
     * Last stream offset seen by queueInput, starting at the unset value so a first real offset
     * registers.
     */
    public long lastPositionUs;

    public DirectVideoSink(DefaultVideoRendererGate defaultVideoRendererGate, DefaultVideoBufferTimer defaultVideoBufferTimer, FactoryConstants factoryConstants) {
        this.releaseControl = defaultVideoRendererGate;
        this.bufferTimer = defaultVideoBufferTimer;
        // The clock is handed to the gate before FrameRenderer is built on top of it.
        defaultVideoRendererGate.clock = factoryConstants;
        this.frameRenderer = new FrameRenderer(new ApiClientHolder(this), defaultVideoRendererGate, defaultVideoBufferTimer);
        this.pendingFrames = new ArrayDeque();
        this.format = new Format.Builder().build();
        // -9223372036854775807 is the value this class checks for as unset in every time field.
        this.lastPositionUs = -9223372036854775807L;
        this.clockListener = ClockListener.NONE;
        // Starts with a SimpleExecutor; setClockListener swaps in InlineExecutor.
        this.executor = new SimpleExecutor((byte) 0);
        this.listener = new NoOpFrameListener();
    }

    @Override
    public final void clearSurface() {
        this.outputSurface = null;
        this.releaseControl.setOutputSurface(null);
    }

    @Override
    public final void clearState() {
        this.bufferTimer.reset();
        this.releaseControl.onStopped();
    }

    @Override
    public final boolean isReady(boolean isReadyFlag) {
        return this.releaseControl.isReady(isReadyFlag);
    }

    @Override
    public final boolean isEnded() {
        long finalInputUs = this.frameRenderer.finalInputUs;
        // Ended only once setEndPosition has set a final time and the latest output has reached
        // it; e.g. final 5000 with output 4000 is not ended.
        return finalInputUs != -9223372036854775807L && this.frameRenderer.latestOutputUs == finalInputUs;
    }

    @Override
    public final boolean queueFrame(long timeUs, FrameInfo frameInfo) {
        // Both the frame and its timestamp are queued, with the timestamp ring grown first when
        // full.
        this.pendingFrames.add(frameInfo);
        FrameRenderer renderer = this.frameRenderer;
        RingBuffer timestamps = renderer.inputTimestamps;
        int size = timestamps.size;
        long[] data = (long[]) timestamps.data;
        if (size == data.length) {
            // grow the ring buffer to twice its capacity
            int capacity = data.length << 1;
            // Doubling past the int range gives a negative capacity, which reports an overflow and
            // rejects the frame.
            if (capacity < 0) {
                CapacityErrors.overflow();
                return false;
            }
            long[] grown = new long[capacity];
            int length = data.length;
            int head = timestamps.head;
            // Unrolls the ring: entries from head to the end come first, then the wrapped ones
            // from index 0; e.g. capacity 4 with head 2 copies slots 2 and 3, then 0 and 1, into
            // positions 0 to 3.
            int headCount = length - head;
            System.arraycopy(data, head, grown, 0, headCount);
            System.arraycopy((long[]) timestamps.data, 0, grown, headCount, head);
            timestamps.head = 0;
            size = timestamps.size;
            timestamps.tail = size - 1;
            timestamps.data = grown;
            // Masked indexing relies on the capacity being a power of two.
            timestamps.mask = capacity - 1;
            data = grown;
        }
        // Advances tail with wraparound; e.g. tail 3 with mask 3 becomes 0.
        timestamps.tail = (timestamps.tail + 1) & timestamps.mask;
        data[timestamps.tail] = timeUs;
        timestamps.size = size + 1;
        renderer.latestInputUs = timeUs;
        // A new frame clears any final time, so isEnded stays false until setEndPosition is called
        // again.
        renderer.finalInputUs = -9223372036854775807L;
        this.executor.execute(new TaskRunnable(this, (byte) 16));
        return true;
    }

    @Override
    public final boolean supportsFormat(Format videoFormat) {
        return true;
    }

    @Override
    public final Surface getSurface() {
        Surface surface = this.outputSurface;
        // Throws if no surface has been set.
        surface.getClass();
        return surface;
    }

    @Override
    public final void flush(boolean flushFlag) {
        // Only a true flag also resets the gate's release timing; first-frame state is capped at
        // 1, so 0 stays 0 and larger values drop to 1.
        if (flushFlag) {
            DefaultVideoRendererGate control = this.releaseControl;
            control.frameRateHelper.onPositionReset();
            control.lastReleaseUs = -9223372036854775807L;
            control.initialPositionUs = -9223372036854775807L;
            control.firstFrameState = Math.min(control.firstFrameState, 1);
            control.joiningDeadlineMs = -9223372036854775807L;
        }
        this.bufferTimer.reset();
        FrameRenderer renderer = this.frameRenderer;
        // Empties the timestamp ring and sets all renderer times back to unset.
        renderer.inputTimestamps.head = 0;
        renderer.inputTimestamps.tail = -1;
        renderer.inputTimestamps.size = 0;
        renderer.latestInputUs = -9223372036854775807L;
        renderer.latestOutputUs = -9223372036854775807L;
        renderer.finalInputUs = -9223372036854775807L;
        // Of the pending stream offsets only the newest is kept, and it becomes the current offset
        // at once.
        if (renderer.pendingOffsets.size() > 0) {
            boolean hasOffsets = false;
            if (renderer.pendingOffsets.size() > 0) {
                hasOffsets = true;
            }
            SharedUtils.checkState(hasOffsets);
            while (renderer.pendingOffsets.size() > 1) {
                renderer.pendingOffsets.pollFirst();
            }
            Object offset = renderer.pendingOffsets.pollFirst();
            offset.getClass();
            renderer.streamOffsetUs = ((Long) offset).longValue();
        }
        // Likewise only the newest pending frame size survives, added back at time 0.
        if (renderer.pendingSizes.size() > 0) {
            boolean hasSizes = false;
            if (renderer.pendingSizes.size() > 0) {
                hasSizes = true;
            }
            SharedUtils.checkState(hasSizes);
            while (renderer.pendingSizes.size() > 1) {
                renderer.pendingSizes.pollFirst();
            }
            Object frameSize = renderer.pendingSizes.pollFirst();
            frameSize.getClass();
            renderer.pendingSizes.add(0L, (FrameSize) frameSize);
        }
        // Queued frames are dropped along with their timestamps.
        this.pendingFrames.clear();
    }

    @Override
    public final void setClockListener(PlayerClockListener playerClockListener) {
        // Setting a listener also switches task execution to InlineExecutor.
        this.clockListener = playerClockListener;
        this.executor = InlineExecutor.INSTANCE;
    }

    @Override
    public final void setEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.releaseControl.onEnabled(enabled);
    }

    @Override
    public final void setEndPosition() {
        long latestInputUs = this.frameRenderer.latestInputUs;
        // With no input queued, all three times become Long.MIN_VALUE, which differs from the
        // unset value, so isEnded reports true at once.
        if (latestInputUs == -9223372036854775807L) {
            latestInputUs = Long.MIN_VALUE;
            this.frameRenderer.latestInputUs = Long.MIN_VALUE;
            this.frameRenderer.latestOutputUs = Long.MIN_VALUE;
        }
        this.frameRenderer.finalInputUs = latestInputUs;
    }

    @Override
    public final void setListener(FrameListener frameListener) {
        this.listener = frameListener;
    }

    @Override
    public final void setOutputSurface(Surface surface, SurfaceSize surfaceSize) {
        this.outputSurface = surface;
        this.releaseControl.setOutputSurface(surface);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        this.releaseControl.setPlaybackSpeed(speed);
    }

    @Override
    public final void setStartPosition(long positionUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void startRendering() {
        // Moves first-frame state from 0 to 1 only; other states are left as they are.
        if (this.releaseControl.firstFrameState == 0) {
            this.releaseControl.firstFrameState = 1;
        }
    }

    @Override
    public final boolean canAcceptInput() {
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void reset() {
        // After buffer timing is reset, the gate and its frame rate helper are stopped and any
        // display helper is unregistered.
        this.bufferTimer.reset();
        DefaultVideoRendererGate control = this.releaseControl;
        control.started = false;
        control.joiningDeadlineMs = -9223372036854775807L;
        FrameRateHelper helper = control.frameRateHelper;
        helper.started = false;
        DisplayHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            displayHelper.unregister();
        }
        helper.onStopped();
    }

    @Override
    public final void setScalingMode(int mode) {
        FrameRateHelper helper = this.releaseControl.frameRateHelper;
        // Only a changed value updates the helper.
        if (helper.frameRateStrategy != mode) {
            helper.frameRateStrategy = mode;
            helper.update(true);
        }
    }

    @Override
    public final void queueInput(Format videoFormat, long offsetUs, int releaseMode, List list) {
        // Effects are unsupported, so the list must be empty.
        SharedUtils.checkArgument(list.isEmpty());
        int width = videoFormat.width;
        int height = videoFormat.height;
        Format currentFormat = this.format;
        // A new width or height is scheduled from the timestamp after the latest input, or from 0
        // when none has arrived; e.g. latest 1000 makes it apply at 1001.
        if (!(width == currentFormat.width && height == currentFormat.height)) {
            FrameRenderer renderer = this.frameRenderer;
            long latestInputUs = renderer.latestInputUs;
            renderer.pendingSizes.add(latestInputUs == -9223372036854775807L ? 0L : latestInputUs + 1, new FrameSize(width, height));
        }
        float pixelRatio = videoFormat.frameRate;
        // A changed pixelRatio is passed to the gate's setFrameRate.
        if (pixelRatio != this.format.frameRate) {
            this.releaseControl.setFrameRate(pixelRatio);
        }
        this.format = videoFormat;
        if (offsetUs != this.lastPositionUs) {
            // With no frames waiting, the new offset and release mode apply at once; otherwise the
            // offset is queued for the timestamp after the latest input, or for
            // -4611686018427387904 when none is known.
            if (this.frameRenderer.inputTimestamps.size == 0) {
                FrameRenderer renderer2 = this.frameRenderer;
                renderer2.releaseControl.onStreamChanged(releaseMode);
                renderer2.streamOffsetUs = offsetUs;
            } else {
                FrameRenderer renderer3 = this.frameRenderer;
                renderer3.pendingOffsets.add(renderer3.latestInputUs == -9223372036854775807L ? -4611686018427387904L : renderer3.latestInputUs + 1, Long.valueOf(offsetUs));
            }
            this.lastPositionUs = offsetUs;
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws SinkException {
        try {
            this.frameRenderer.render(positionUs, elapsedRealtimeUs);
        } catch (RenderFailure failure) {
            throw new SinkException(failure, this.format);
        }
    }

    @Override
    public final void signalEndOfStream() {
        throw new UnsupportedOperationException();
    }
}
