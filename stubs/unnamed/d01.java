/*
 * A frame callback (short name d01): hands the frame time on to the wrapped one-argument
 * function (kind 2, the only one written).
 */
package unnamed;

public final class d01 implements Transform2 {
    private final Transform2 onFrame;
    private final byte kind;

    public d01(Transform2 onFrame, byte kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return onFrame.invoke(frameTimeNanos);
    }
}
