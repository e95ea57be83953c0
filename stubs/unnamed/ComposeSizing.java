/*
 * Stand-ins for Compose foundation's size modifiers (Modifier.height, width, size, fillMaxWidth,
 * ...) and for the modifiers that only carry a callback (drawing, focus, key or layout blocks the
 * callers build as lambdas). Each adds a UiElement with its values to the chain; nothing is
 * measured. A callback element keeps its lambda so that a stand-in control can reach it.
 * The shrunk program also used the holder's name as an empty base class (SeekPosition,
 * LongCounterState extend it), so it stays open with a public constructor.
 */
package unnamed;

public class ComposeSizing {
    /** Modifier.fillMaxSize(), the shared instance. */
    public static final FillSizeModifier FILL_MAX_SIZE = new FillSizeModifier(1.0f);

    /** Modifier.fillMaxWidth(), the shared instance. */
    public static final Modifier FILL = new UiElement("fillMaxWidth", 1.0f);

    public ComposeSizing() {
    }

    /**
     * App helper folded into this holder by the shrinker: whether a stored device id is usable
     * (AppContainer). It must be 8 to 64 letters, digits, '-' or '_', as the 32 hex digits the app
     * makes and the legacy UUID ids are.
     */
    public static boolean isValid(String id) {
        return id != null && id.matches("[A-Za-z0-9_-]{8,64}");
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new UiElement("height", height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new UiElement("width", width));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new UiElement("size", size));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new UiElement("fillMaxWidth", fraction));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new UiElement("fillMaxHeight", fraction));
    }

    public static Modifier widthIn(Modifier modifier, float max) {
        return modifier.then(new UiElement("widthIn", max));
    }

    public static Modifier maxWidth(Modifier modifier, float max) {
        return modifier.then(new UiElement("widthIn", max));
    }

    public static Modifier minHeight(Modifier modifier, float min) {
        return modifier.then(new UiElement("heightIn", min));
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new UiElement("clip", shape));
    }

    /** Modifier.focusProperties(block): the block that sets the focusable's properties stays on the chain. */
    public static Modifier focusProperties(Modifier modifier, Object block) {
        return modifier.then(new FocusPropertiesElement(new FocusProperties(block)));
    }

    /** Modifier.fillMaxSize() on a chain. */
    public static Modifier fillSize(Modifier modifier) {
        return modifier.then(FILL_MAX_SIZE);
    }

    /** Modifier.wrapContentSize(): the content keeps its own size. */
    public static Modifier wrapContent(Modifier modifier) {
        return modifier.then(new UiElement("wrapContentSize"));
    }

    /** Modifier.pointerInput(key, handler): the handler stays on the chain (no pointer events come here). */
    public static Modifier pointerInput(Modifier modifier, Object handler) {
        return modifier.then(new UiElement("pointerInput", handler));
    }

    /** Modifier.alpha(alpha): how opaque the content would be drawn. */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new UiElement("alpha", alpha));
    }

    // The callback modifiers: the lambda stays on the element (kind names the call).
    public static Modifier withCallback(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("callback", block));
    }

    public static Modifier withTransform(Modifier modifier, Object block) {
        return modifier.then(new UiElement("transform", block));
    }

    public static Modifier withBlock(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("block", block));
    }

    /**
     * The content of a lazy list's "title" item (scope, composer, changed). The row it stood for did
     * not come with the first commit, so it emits nothing.
     */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> title =
            (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    /** Adds element to the chain: itself when it is a modifier, else kept as a named element. */
    public static Modifier applyElement(Modifier modifier, Object element) {
        return modifier.then(element instanceof Modifier ? (Modifier) element : new UiElement("element", element));
    }

    public static Modifier withHandler(Modifier modifier, Object handler) {
        return modifier.then(new UiElement("handler", handler));
    }

    // Kotlin's Result.failure(exception) in its boxed form (ResultKt.createFailure).
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** A grid screen (ComposeBlock case 6): records its items as text; nothing is laid out. */
    public static void renderGrid(GridSource source, java.util.List items, Transform2 onSelect, Action onMore, Composer composer, int changed) {
        for (Object item : items) {
            ShownText.record(composer, String.valueOf(item));
        }
    }

    /** LayoutCoordinates.boundsInWindow(clip): nothing is laid out here, so the bounds are empty. */
    public static Rect boundsOf(LayoutCoordinatesNode coordinates, boolean clipBounds) {
        return new Rect(0, 0, 0, 0);
    }
}
