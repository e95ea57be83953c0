/*
 * Wraps a ChildStream so it runs on a timeline shifted by offsetUs. Every position passed in has
 * the offset subtracted, and every position returned has it added back. Sample feeds handed out
 * are OffsetSampleFeed wrappers around the inner feeds, and inner callbacks are re-reported with
 * this wrapper as the source. prepare must run first, because it stores the callback that both
 * callback methods use.
 */
package unnamed;

public final class OffsetMediaPeriod implements ChildStream, StreamCallback {
    public final long offsetUs;
    public final ChildStream period;
    /**
     * Set by prepare and null until then.
     */
    public StreamCallback callback;

    public OffsetMediaPeriod(ChildStream childStream, long offsetUs) {
        this.period = childStream;
        this.offsetUs = offsetUs;
    }

    @Override // unnamed.ChildStream
    public final boolean isLoading() {
        return this.period.isLoading();
    }

    @Override // unnamed.StreamCallback
    public final void onContinueLoadingRequested(LoadableStream source) {
        ChildStream childStream = (ChildStream) source;
        StreamSink streamSink = this.callback;
        streamSink.getClass();
        streamSink.onContinueLoadingRequested(this);
    }

    @Override // unnamed.StreamCallback
    public final void onPrepared(ChildStream childStream) {
        StreamCallback streamCallback = this.callback;
        streamCallback.getClass();
        streamCallback.onPrepared(this);
    }

    @Override // unnamed.ChildStream
    public final long selectTracks(TrackChooser[] choosers, boolean[] retainFlags, SampleFeed[] feeds, boolean[] resetFlags, long positionUs) {
        // Outer feeds are unwrapped so the inner stream sees its own feeds, and a null slot stays
        // null.
        SampleFeed[] innerFeeds = new SampleFeed[feeds.length];
        int i = 0;
        for (int i2 = 0; i2 < feeds.length; i2++) {
            OffsetSampleFeed offsetFeed = (OffsetSampleFeed) feeds[i2];
            innerFeeds[i2] = offsetFeed != null ? offsetFeed.feed : null;
        }
        // Example: an offset of 1000000 and positionUs of 5000000 passes 4000000 inward, and an
        // inner result of 4000000 is returned as 5000000.
        long selectedPositionUs = this.period.selectTracks(choosers, retainFlags, innerFeeds, resetFlags, positionUs - this.offsetUs);
        while (i < feeds.length) {
            SampleFeed innerFeed = innerFeeds[i];
            if (innerFeed == null) {
                feeds[i] = null;
            } else {
                SampleFeed existing = feeds[i];
                // An existing wrapper is reused when it already wraps the same inner feed, so
                // unchanged slots keep their object. Only new or replaced feeds get a new wrapper.
                if (existing == null || ((OffsetSampleFeed) existing).feed != innerFeed) {
                    feeds[i] = new OffsetSampleFeed(innerFeed, this.offsetUs);
                }
            }
            i++;
        }
        return selectedPositionUs + this.offsetUs;
    }

    @Override // unnamed.ChildStream
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.period.getNextLoadPositionUs();
        // Long.MIN_VALUE is passed through unshifted, because adding the offset would turn the
        // marker into an ordinary position.
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.offsetUs;
    }

    @Override // unnamed.ChildStream
    public final long getReadPositionUs() {
        long readPositionUs = this.period.getReadPositionUs();
        // The -9223372036854775807 marker is passed through unshifted for the same reason.
        if (readPositionUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return readPositionUs + this.offsetUs;
    }

    @Override // unnamed.ChildStream
    public final long getAdjustedSeekPositionUs(long positionUs, TimeRange timeRange) {
        long offset = this.offsetUs;
        // The seek is adjusted on the inner timeline and then shifted back, while timeRange is
        // passed on unchanged.
        return this.period.getAdjustedSeekPositionUs(positionUs - offset, timeRange) + offset;
    }

    @Override // unnamed.ChildStream
    public final void prepare(StreamCallback streamCallback, long positionUs) {
        this.callback = streamCallback;
        // The wrapper registers itself as the inner callback, so preparation events come back
        // through onPrepared.
        this.period.prepare(this, positionUs - this.offsetUs);
    }

    @Override // unnamed.ChildStream
    public final g24 getTrackGroups() {
        return this.period.getTrackGroups();
    }

    @Override // unnamed.ChildStream
    public final boolean continueLoading(ms1 loadingInfo) {
        LoadingInfoBuilder loadingInfoBuilder = new LoadingInfoBuilder(0);
        // Only the position (field a) is shifted. The playback speed and deadline are copied as
        // they are.
        long position = loadingInfo.a;
        loadingInfoBuilder.playbackSpeed = loadingInfo.b;
        loadingInfoBuilder.deadlineUs = loadingInfo.c;
        loadingInfoBuilder.positionUs = position - this.offsetUs;
        return this.period.continueLoading(new ms1(loadingInfoBuilder));
    }

    @Override // unnamed.ChildStream
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.period.getBufferedPositionUs();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.offsetUs;
    }

    @Override // unnamed.ChildStream
    public final void maybeThrowPrepareError() {
        this.period.maybeThrowPrepareError();
    }

    @Override // unnamed.ChildStream
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.period.discardBuffer(positionUs - this.offsetUs, toKeyframe);
    }

    @Override // unnamed.ChildStream
    public final long seekToUs(long positionUs) {
        long offset = this.offsetUs;
        // The inner seek result is shifted back onto the outer timeline, and discardBuffer and
        // reevaluateBuffer shift their input the same way.
        return this.period.seekToUs(positionUs - offset) + offset;
    }

    @Override // unnamed.ChildStream
    public final void reevaluateBuffer(long positionUs) {
        this.period.reevaluateBuffer(positionUs - this.offsetUs);
    }
}
