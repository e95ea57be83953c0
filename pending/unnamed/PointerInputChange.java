/*
 * Holds one pointer's state for a single input event: position, pressure and pressed state now and
 * at the previous event, plus scroll, scale and pan data and an optional list of historical
 * samples. Consumption can be linked through a parent: when a parent is set, consume and
 * isConsumed both act on the root of the parent chain, so every linked change shares one consumed
 * state. toString reports that shared state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * May be null; getHistorical hides this behind an empty list.
     */
    public ArrayList historical;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * When set, this change's own consumed flags are no longer read or written; all consumption
     * goes to the parent chain.
     */
    public PointerInputChange parent;
    public boolean consumed;
    public boolean consumedLocally;
    public long historicalCursor;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed,
                              float pressure, long previousUptimeMillis, long previousPosition,
                              boolean previousPressed, int type, ArrayList historical,
                              long scrollDelta, float scaleFactor, long panOffset, long historicalCursor) {
        // Delegates with consumed set to false, so changes built this way always start unconsumed,
        // then attaches the history and cursor.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
                previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalCursor = historicalCursor;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed,
                              float pressure, long previousUptimeMillis, long previousPosition,
                              boolean previousPressed, boolean consumed, int type,
                              long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        // Always starts at zero here; only the other constructor sets a cursor value.
        this.historicalCursor = 0L;
        this.consumed = consumed;
        // Both flags start from the same argument, so a change created as consumed reports
        // consumed at both levels.
        this.consumedLocally = consumed;
    }

    /**
     * Walks up to the root and sets both flags there. For a chain a to b with b having no parent,
     * a.consume() marks only b, and a.isConsumed() then reads b's flags.
     */
    public final void consume() {
        PointerInputChange parent = this.parent;
        if (parent == null) {
            this.consumed = true;
            this.consumedLocally = true;
            return;
        }
        if (parent != null) {
            parent.consume();
        }
    }

    public final List getHistorical() {
        List list = this.historical;
        // Returns the shared EmptyList instance when no history is attached, so callers never
        // receive null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final boolean isConsumed() {
        PointerInputChange parent = this.parent;
        if (parent != null) {
            return parent.isConsumed();
        }
        // True when either flag is set, on the root of the chain.
        return this.consumed || this.consumedLocally;
    }

    @Override
    public final String toString() {
        String formattedId = TrackListUtilsKt.formatPointerId(this.id);
        String formattedPos = OffsetFormat.format(this.position);
        String formattedPrev = OffsetFormat.format(this.previousPosition);
        boolean consumed = isConsumed();
        String typeStr = PointerTypes.describe(this.type);
        List hist = getHistorical();
        String formattedScroll = OffsetFormat.format(this.scrollDelta);
        String formattedPan = OffsetFormat.format(this.panOffset);

        return "PointerInputChange(id=" + formattedId +
                ", uptimeMillis=" + this.uptimeMillis +
                ", position=" + formattedPos +
                ", pressed=" + this.pressed +
                ", pressure=" + this.pressure +
                ", previousUptimeMillis=" + this.previousUptimeMillis +
                ", previousPosition=" + formattedPrev +
                ", previousPressed=" + this.previousPressed +
                ", isConsumed=" + consumed +
                ", type=" + typeStr +
                ", historical=" + hist +
                ", scrollDelta=" + formattedScroll +
                ", scaleFactor=" + this.scaleFactor +
                ", panOffset=" + formattedPan + ")";
    }
}
