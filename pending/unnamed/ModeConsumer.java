/*
 * Applies a list edit to a TrackSink, chosen by the variant byte. The position comes from
 * PlaybackEngine.resolveIndex, which works it out from the item, the sink and the stored index
 * again on each call.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import java.util.List;

public final class ModeConsumer implements AcceptingConsumer, ReleasingConsumer {
    public final byte variant;
    public final PlaybackEngine expr;
    public final int index;

    public ModeConsumer(PlaybackEngine playbackEngine, int index, byte b) {
        this.variant = b;
        this.expr = playbackEngine;
        this.index = index;
    }

    @Override
    public void accept(TrackSink trackSink, TrackItem trackItem, List list) {
        // Only variant 2 has its own path; variant 1 and every other value append the whole list
        // at the resolved position.
        switch (this.variant) {
            case 1:
                trackSink.append(this.expr.resolveIndex(trackItem, trackSink, this.index), list);
                break;
            case 2:
                // Only a size of exactly one takes the single-item path, which casts the element
                // to MediaItem; an empty list also goes to insertRange.
                if (list.size() == 1) {
                    trackSink.appendOne(this.expr.resolveIndex(trackItem, trackSink, this.index), (MediaItem) list.get(0));
                } else {
                    PlaybackEngine playbackEngine = this.expr;
                    int index = this.index;
                    // The range runs from the position resolved for index to the one resolved for
                    // index + 1; for example, stored index 3 asks the engine for positions 3 and
                    // 4.
                    trackSink.insertRange(playbackEngine.resolveIndex(trackItem, trackSink, index), this.expr.resolveIndex(trackItem, trackSink, index + 1), list);
                }
                break;
            default:
                trackSink.append(this.expr.resolveIndex(trackItem, trackSink, this.index), list);
                break;
        }
    }

    @Override
    public void release(TrackSink trackSink, TrackItem trackItem) {
        // Only variant 0 removes a single entry; any other variant calls removeAll at the resolved
        // position.
        switch (this.variant) {
            case 0:
                trackSink.remove(this.expr.resolveIndex(trackItem, trackSink, this.index));
                break;
            default:
                trackSink.removeAll(this.expr.resolveIndex(trackItem, trackSink, this.index));
                break;
        }
    }
}
