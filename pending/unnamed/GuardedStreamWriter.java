/*
 * Chunk sink that writes to a primary delegate while the guard is active and switches to a lazily
 * built fallback sink once a write fails. The failing chunk is written again to the fallback, so
 * it still reaches a sink; cancellations are rethrown unchanged and never trip the guard.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class GuardedStreamWriter implements ChunkSink {
    public final Guard guard;
    public final ChunkSink delegate;
    public final VideoFormat errorHandler;
    public final LazyValue lazyDelegate;

    public GuardedStreamWriter(Guard guard, ChunkSink chunkSink, VideoFormat videoFormat) {
        videoFormat.getClass();
        this.guard = guard;
        this.delegate = chunkSink;
        this.errorHandler = videoFormat;
        ActionRunnable actionRunnable = new ActionRunnable(guard, this, (byte) 6);
        // The fallback is built only on first use, through the runnable bound to the guard and
        // this writer.
        this.lazyDelegate = new LazyValue(actionRunnable);
    }

    @Override
    public final int available() {
        ChunkSink chunkSink;
        Guard guard = this.guard;
        if (guard.isActive()) {
            chunkSink = this.delegate;
        } else {
            // Once the guard is no longer active, the fallback answers instead.
            chunkSink = (ChunkSink) this.lazyDelegate.getValue();
        }
        return chunkSink.available();
    }

    @Override
    public final void reset() {
        LazyValue lazyValue = this.lazyDelegate;
        Guard guard = this.guard;
        // When the guard is active and the fallback already exists, one call resets both sinks.
        if (guard.isActive()) {
            this.delegate.reset();
        }
        // only reset the fallback once it has been created
        if (lazyValue.value != LazyValue.UNSET) {
            ((ChunkSink) lazyValue.getValue()).reset();
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2, RangeProbeResult rangeProbeResult, WriteCallback writeCallback) {
        bArr.getClass();
        Guard guard = this.guard;
        if (guard.isActive()) {
            Object obj;
            try {
                this.delegate.write(bArr, i, i2, rangeProbeResult, writeCallback);
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = new FailedResult(th);
            }
            Throwable e = ResultFailure.failureOf(obj);
            if (e != null) {
                if (e instanceof CancellationException) {
                    throw (CancellationException) e;
                }
                // After fail() the code falls through and repeats this chunk on the fallback.
                guard.fail();
            }
            // A successful delegate write returns here; only failures go on to the fallback.
            if (!(obj instanceof FailedResult)) {
                return;
            }
        }
        ((ChunkSink) this.lazyDelegate.getValue()).write(bArr, i, i2, rangeProbeResult, writeCallback);
    }
}
