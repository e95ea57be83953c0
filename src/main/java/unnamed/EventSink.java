/*
 * Consumes playback events by casting each one to PlaybackListener2 and switching on a byte kind
 * fixed at construction. Every branch, including the default, does the same thing, a null check on
 * the listener, so the kind never changes the outcome.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventSink implements EventAction {
    public final byte kind;

    /**
     * Both arguments are ignored; this constructor always sets kind 0x1b, which case 27 handles.
     */
    public EventSink(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = (byte) 0x1b;
    }

    public EventSink(byte i) {
        this.kind = i;
    }

    // ConnectionRetryJob sends a session event here; it is consumed as accept consumes events.
    public final void send(Object event) {
        accept(event);
    }

    @Override
    public final void accept(Object p1) {
        byte kind = this.kind;
        // The cast runs before the switch, so an event that is not a AnalyticsListener throws
        // ClassCastException for every kind.
        AnalyticsListener listener = (AnalyticsListener) p1;
        switch (kind) {
            // Each branch only null-checks the listener, so a null event throws
            // NullPointerException whatever the kind.
            case 0: listener.getClass(); break;
            case 1: listener.getClass(); break;
            case 2: listener.getClass(); break;
            case 3: listener.getClass(); break;
            case 4: listener.getClass(); break;
            case 5: listener.getClass(); break;
            case 6: listener.getClass(); break;
            case 7: listener.getClass(); break;
            case 8: listener.getClass(); break;
            case 9: listener.getClass(); break;
            case 10: listener.getClass(); break;
            case 11: listener.getClass(); break;
            case 12: listener.getClass(); break;
            case 13: listener.getClass(); break;
            case 14: listener.getClass(); break;
            case 15: listener.getClass(); break;
            case 16: listener.getClass(); break;
            case 17: listener.getClass(); break;
            case 18: listener.getClass(); break;
            case 19: listener.getClass(); break;
            case 20: listener.getClass(); break;
            case 21: listener.getClass(); break;
            case 22: listener.getClass(); break;
            case 23: listener.getClass(); break;
            case 24: listener.getClass(); break;
            case 25: listener.getClass(); break;
            case 26: listener.getClass(); break;
            case 27: listener.getClass(); break;
            case 28: listener.getClass(); break;
            default: listener.getClass(); break;
        }
    }
}
