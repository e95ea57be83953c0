/*
 * Tracks one period by window index, an optional media period id and a time, and checks it against
 * events and timeline changes. isValidFor decides whether an event comes after this tracker.
 * updateForTimeline remaps windowIndex to the new timeline and reports whether the tracker still
 * points at something present.
 */
package unnamed;

public final class MediaPeriodTracker {
    public final TimelineHolder queue;
    public j42 mediaPeriodId;
    public final String periodUid;
    public boolean isFinished;
    public boolean isDefault;
    public int windowIndex;
    public long timeUs;

    public MediaPeriodTracker(TimelineHolder queue,String str, int i, j42 mediaPeriodId) {
        this.queue = queue;
        this.periodUid = str;
        this.windowIndex = i;
        // timeUs is -1 when there is no id, and the id itself is kept only when its b() is true.
        this.timeUs = mediaPeriodId == null ? -1L : mediaPeriodId.d;
        if (mediaPeriodId != null && mediaPeriodId.b()) {
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    public boolean isValidFor(u4 eventTime) {
        j42 mediaPeriodId = eventTime.d;
        w04 timeline = eventTime.b;
        if (mediaPeriodId == null) {
            // Without an event id, only a different window index counts.
            return this.windowIndex != eventTime.c;
        }
        long j = this.timeUs;
        // A tracker with no time never matches an event that has an id.
        if (j == -1) {
            return false;
        }
        if (mediaPeriodId.d > j) {
            return true;
        }
        j42 mediaPeriodId2 = this.mediaPeriodId;
        if (mediaPeriodId2 == null) {
            return false;
        }
        int i = mediaPeriodId2.b;
        int i2 = timeline.b(mediaPeriodId.a);
        int i3 = timeline.b(mediaPeriodId2.a);
        // Equal times fall through to the period index, then to the b and c fields; for example,
        // indices 2 and 2 with event b 1 above stored b 0 return true.
        if (mediaPeriodId.d < mediaPeriodId2.d || i2 < i3) {
            return false;
        }
        if (i2 > i3) {
            return true;
        }
        if (mediaPeriodId.b()) {
            int i4 = mediaPeriodId.b;
            int i5 = mediaPeriodId.c;
            return i4 > i || (i4 == i && i5 > mediaPeriodId2.c);
        }
        int i6 = mediaPeriodId.e;
        return i6 == -1 || i6 > i;
    }

    public boolean updateForTimeline(w04 oldTimeline, w04 newTimeline) {
        int newWindowIndex;
        int i = this.windowIndex;
        if (i >= oldTimeline.o()) {
            // Index 5 stays 5 only if the new timeline has more than 5 windows; otherwise it
            // becomes -1.
            newWindowIndex = newTimeline.o() <= i ? -1 : i;
        } else {
            TimelineHolder timelineQueueManager = this.queue;
            v04 window2 = timelineQueueManager.window;
            oldTimeline.n(i, window2);
            int i2 = window2.m;
            // Map the first period of the old window that still exists onto its new window.
            while (true) {
                if (i2 > window2.n) {
                    newWindowIndex = -1;
                    break;
                }
                int newPeriodIndex = newTimeline.b(oldTimeline.l(i2));
                if (newPeriodIndex != -1) {
                    newWindowIndex = newTimeline.f(newPeriodIndex, timelineQueueManager.period, false).c;
                    break;
                }
                i2++;
            }
        }
        this.windowIndex = newWindowIndex;
        if (newWindowIndex != -1) {
            j42 periodId = this.mediaPeriodId;
            // True only when a window was found and there is either no stored id or its uid still
            // exists in newTimeline.
            if (periodId == null || newTimeline.b(periodId.a) != -1) {
                return true;
            }
        }
        return false;
    }
}
