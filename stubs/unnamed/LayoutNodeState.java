/*
 * Stand-in for Compose UI's graphics-layer node state: the shape, clip and outline bounds it last
 * applied, whether it ran once, and its layout node. measureScope is the shared scope the layer
 * block runs on.
 */
package unnamed;

public final class LayoutNodeState {
    public static final MeasureState measureScope = new MeasureState();

    public Object lastShape;
    public boolean lastClip;
    public BoxRect lastBounds;
    public BoxRect lastRoundedBounds;
    public boolean initialized;
    public ComposeNodeFactory layoutNode = new ComposeNodeFactory();
}
