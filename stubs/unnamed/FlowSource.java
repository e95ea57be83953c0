/*
 * Stand-in for the delta-consuming lambda of a scroll state (kind 19: the owner is a
 * PlayerControlState). A delta moves the position within 0..bufferedMs (the scroll range); the
 * fraction below one pixel is carried in progress; invoke answers the part of the delta used.
 */
package unnamed;

public final class FlowSource implements Transform2 {
    public final Object owner;
    public final byte kind;

    public FlowSource(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlayerControlState state = (PlayerControlState) this.owner;
        float delta = (Float) value;
        int position = state.positionState.get();
        float target = position + delta + state.progress;
        float clamped = Math.max(0f, Math.min(target, (float) state.bufferedMs.get()));
        float consumed = clamped - position;
        int whole = Math.round(consumed);
        state.positionState.set(position + whole);
        state.progress = consumed - whole;
        return consumed;
    }
}
