/*
 * Stand-in for Compose UI's LayoutNode (the compiled code names the class ComposeNodeFactory and
 * reaches its constructor as ComposeNodeFactory.CONSTRUCTOR). A layout composable makes one per
 * call through Composer.createNode and then sets its measure policy, composition locals, key
 * hash and modifier with the layout setters (DisplayBoundsStrategy.KIND_SEVENTEEN..KIND_TWENTY,
 * see LayoutNodeSetter). Nothing is measured or placed: the node keeps what was set so that it
 * can be read back.
 */
package unnamed;

public class ComposeNodeFactory implements UiNode {
    /** The factory layouts hand to Composer.createNode. */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    public Modifier modifier = IdentityModifier.INSTANCE;
    public Object measurePolicy;
    public Object compositionLocals;
    public int compositeKeyHash;

    // As SortComparator kind 14 orders nodes (LayoutNode's z-order comparator): the node itself as
    // layoutNode, its placed z-index in state, then its index among its siblings (nothing is placed
    // here, so both stay 0).
    public final ComposeNodeFactory layoutNode = this;
    public final PlaceState state = new PlaceState();
    // LayoutNode.semanticsId: each node gets the next id of one counter, as in the runtime.
    private static int nextSemanticsId = 1;
    public final int semanticsId = nextSemanticsId++;

    /** Asks for a new measure and draw (LayoutNode.invalidateLayer); nothing is drawn here. */
    public void invalidate() {
    }

    public static final class PlaceState {
        public float zIndex;
    }

    public int getIndex() {
        return 0;
    }

    /** The key handler this node added to ComposeColorDefault.enclosingKeys for its content, or null. */
    public kotlin.jvm.functions.Function1<Object, ?> enclosingKey;

    /** A modifier with a key handler (Modifier.onKeyEvent) makes it the enclosing one of the node's content. */
    @SuppressWarnings("unchecked")
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        UiElement keyElement = UiElement.find(modifier, "onKeyEvent");
        java.util.ArrayList<kotlin.jvm.functions.Function1<Object, ?>> keys = ComposeColorDefault.enclosingKeys;
        // Added once per pass (a pass cut short leaves none behind: ContentHost trims the list).
        if (keyElement != null && (enclosingKey == null || keys.isEmpty() || keys.get(keys.size() - 1) != enclosingKey)) {
            enclosingKey = (kotlin.jvm.functions.Function1<Object, ?>) keyElement.values[0];
            keys.add(enclosingKey);
        }
    }

    /** The node's content has been composed: its key handler no longer encloses what follows. */
    public void contentEnded() {
        java.util.ArrayList<kotlin.jvm.functions.Function1<Object, ?>> keys = ComposeColorDefault.enclosingKeys;
        if (enclosingKey != null && !keys.isEmpty() && keys.get(keys.size() - 1) == enclosingKey) {
            keys.remove(keys.size() - 1);
        }
        enclosingKey = null;
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    // What LayoutNodeSetter kind 18 reads and sets when a node gets its composition locals.
    public final ModifierNodeHolder nodes = new ModifierNodeHolder();
    public ScreenDensity density;
    public ViewDirection layoutDirection;
    public TouchConfig viewConfiguration;
    public NodeOwner owner;
    public ComposeNodeFactory parent;
    /** The Android view of an AndroidView node (none: the stand-in hosts no views). */
    public Object interopView;

    public void setDensity(ScreenDensity density) {
        this.density = density;
    }

    public void setViewConfiguration(TouchConfig viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public ComposeNodeFactory getParent() {
        return parent;
    }

    /** Measure, layer and draw invalidations: nothing is measured or drawn here. */
    public void invalidateMeasurements() {
    }

    public void invalidateLayer() {
    }

    public void invalidateLayers() {
    }
}
