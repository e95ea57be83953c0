/*
 * Iterates over a channel of segmented cells. hasNext claims the next receive index from a shared
 * counter on the channel, finds the segment and cell for it, and tries to take the element there.
 * It retries on broken cells and suspends when nothing is ready. The fetched element, or a closed
 * marker, stays in receiveResult until next() hands it out and resets it, so hasNext must come
 * before every next. While suspended, the iterator itself is the waiter passed to the cell and
 * keeps its ss in continuation; a() forwards a segment and cell to that ss.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIterator implements so4 {
    /**
     * Set only on the suspending path, and cleared once an element is taken or the channel is
     * found closed.
     */
    public ss continuation;
    public final qq channel;
    /**
     * Holds sq.p when nothing is fetched, sq.l once the channel is seen closed, or otherwise the
     * element fetched by hasNext.
     */
    public Object receiveResult;

    public ChannelIterator(qq channel) {
        this.channel = channel;
        this.receiveResult = sq.p;
    }

    @Override
    public final void a(ig3 segment, int index) {
        // Does nothing when no ss is stored.
        ss continuation = this.continuation;
        if (continuation != null) {
            continuation.a(segment, index);
        }
    }

    public final Object hasNext(Continuation2 continuation2) {
        try {
            Object result = this.receiveResult;
            wh0 noResult = sq.p;
            boolean hasElement = true;
            // Any other value is an element fetched earlier, so hasNext returns true without
            // claiming another index. sq.l goes through the loop again, which throws the close
            // cause if there is one.
            if (result == noResult || result == sq.l) {
                AtomicReferenceFieldUpdater segmentUpdater = qq.q;
                qq channel = this.channel;
                wu segment = (wu) segmentUpdater.get(channel);
                while (true) {
                    // Closure is checked before each claim. A closed channel stores the closed
                    // marker and then either throws its close cause or reports no element.
                    if (channel.v()) {
                        this.receiveResult = sq.l;
                        Throwable cause = channel.l();
                        if (cause != null) {
                            int recoveryMode = bq3.a;
                            throw cause;
                        }
                        hasElement = false;
                        break;
                    }
                    // getAndIncrement gives each caller its own index. For example, with a segment
                    // size of 4, index 10 maps to segment 2, cell 2.
                    long index = qq.d.getAndIncrement(channel);
                    long segmentSize = sq.b;
                    long segmentId = index / segmentSize;
                    int cell = (int) (index % segmentSize);
                    wu cellSegment;
                    if (segment.d != segmentId) {
                        // A null segment makes the loop claim a fresh index.
                        cellSegment = channel.i(segmentId, segment);
                        if (cellSegment == null) {
                            continue;
                        }
                    } else {
                        cellSegment = segment;
                    }
                    // No waiter is passed here; an sq.m result falls through to the unreachable
                    // error at the end of the loop body.
                    Object element = channel.J(cellSegment, cell, index, null);
                    wh0 suspended = sq.m;
                    if (element != suspended) {
                        wh0 failed = sq.o;
                        if (element == failed) {
                            // The segment's b() is called only for indexes below channel.q(). The
                            // loop then claims the next index, starting from this segment.
                            if (index < channel.q()) {
                                cellSegment.b();
                            }
                            segment = cellSegment;
                            continue;
                        }
                        if (element == sq.n) {
                            // nothing is available yet: retry the cell with this iterator as waiter and suspend
                            qq suspendChannel = this.channel;
                            ss cancellable = FlowExtensions.e0(CommonUtils.N(continuation2));
                            registered: {
                                try {
                                    // Stored before J is retried with this iterator as waiter,
                                    // because both a() and the closed path read it.
                                    this.continuation = cancellable;
                                    Object retried = suspendChannel.J(cellSegment, cell, index, this);
                                    if (retried == suspended) {
                                        // Parked: a() passes segment and cell to the ss, and the
                                        // outcome is later reported through cancellable.t().
                                        a(cellSegment, cell);
                                    } else {
                                        if (retried == failed) {
                                            if (index < suspendChannel.q()) {
                                                cellSegment.b();
                                            }
                                            wu nextSegment = (wu) qq.q.get(suspendChannel);
                                            // Same claim loop as above, except that every retry
                                            // passes this iterator as waiter. A closed channel
                                            // resumes the waiting ss with FALSE, or with the cause
                                            // wrapped in ja3, instead of throwing.
                                            while (true) {
                                                if (suspendChannel.v()) {
                                                    ss waiting = this.continuation;
                                                    this.continuation = null;
                                                    this.receiveResult = sq.l;
                                                    Throwable cause = channel.l();
                                                    if (cause == null) {
                                                        waiting.j(Boolean.FALSE);
                                                        break registered;
                                                    }
                                                    waiting.j(new ja3(cause));
                                                    break registered;
                                                }
                                                long nextIndex = qq.d.getAndIncrement(suspendChannel);
                                                long nextSegmentSize = sq.b;
                                                long nextSegmentId = nextIndex / nextSegmentSize;
                                                int nextCell = (int) (nextIndex % nextSegmentSize);
                                                if (nextSegment.d != nextSegmentId) {
                                                    wu found = suspendChannel.i(nextSegmentId, nextSegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    nextSegment = found;
                                                }
                                                Object nextElement = suspendChannel.J(nextSegment, nextCell, nextIndex, this);
                                                if (nextElement == sq.m) {
                                                    a(nextSegment, nextCell);
                                                    break registered;
                                                }
                                                if (nextElement == sq.o) {
                                                    if (nextIndex < suspendChannel.q()) {
                                                        nextSegment.b();
                                                    }
                                                    continue;
                                                }
                                                if (nextElement == sq.n) {
                                                    // With a waiter given, sq.n is not an accepted
                                                    // outcome.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                nextSegment.b();
                                                this.receiveResult = nextElement;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            cellSegment.b();
                                            this.receiveResult = retried;
                                            this.continuation = null;
                                        }
                                        // Reached only when an element was taken on the retry; the
                                        // ss is resumed with TRUE.
                                        cancellable.m(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // B() runs on the ss before any failure from the retry
                                    // propagates.
                                    cancellable.B();
                                    throw e;
                                }
                            }
                            // The value of t() is returned as is, in place of the Boolean of the
                            // direct path.
                            return cancellable.t();
                        }
                        // Direct hit: b() runs on the segment and the element is kept for next().
                        cellSegment.b();
                        this.receiveResult = element;
                        break;
                    }
                    Errors.j("unreachable");
                    return null;
                }
            }
            return hasElement;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object next() {
        try {
            Object result = this.receiveResult;
            wh0 noResult = sq.p;
            // Resetting to sq.p makes each fetched element readable only once. A second next()
            // without hasNext reaches the error below.
            if (result != noResult) {
                this.receiveResult = noResult;
                if (result == sq.l) {
                    // A closed marker throws channel.m() instead of returning a value.
                    Throwable cause = this.channel.m();
                    int recoveryMode = bq3.a;
                    throw cause;
                }
                return result;
            }
            Errors.j("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable keeps its own type; the return
        // type only lets call sites write throw.
        throw (T) thrown;
    }
}
