/*
 * Flow and collection helpers under the name the code uses: read-only views of state flows (S,
 * readOnly: kotlinx's asStateFlow), a new state flow (createMutable: MutableStateFlow(value)) and
 * read-only copies of lists and maps; emit lets Kotlin steps emit with an explicit continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowExtensions {
    private FlowExtensions() {
    }

    /**
     * Compose foundation's LazyVerticalGrid(columns, modifier, state, contentPadding, vertical and
     * horizontal arrangement, flingBehavior, userScrollEnabled, overscroll, content) under its
     * shrunk name: as the lazy list stand-ins (LayoutHelpers) do, the content block runs on a
     * LazyListScope and all the items it added are composed. Nothing is measured or scrolled.
     */
    public static void H(Object columns, Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Transform2 content,
            Composer composer, int changed, int defaults) {
        LayoutHelpers.lazyColumn(modifier, state, contentPadding, verticalArrangement, null, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults);
    }

    public static StateFlow S(MutableStateFlow state) {
        return FlowKt.asStateFlow(state);
    }

    public static StateFlow readOnly(MutableStateFlow state) {
        return FlowKt.asStateFlow(state);
    }

    public static MutableStateFlow createMutable(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    // emit called with an explicit continuation, as compiled suspend code calls it (Kotlin source
    // cannot): returns COROUTINE_SUSPENDED when the collector suspended.
    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    public static List toImmutableList(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public static Map toImmutable(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    // --- Compose's padding modifiers under this name, handing on to the PaddingModifiers stand-in.
    // The $default forms take a mask of the arguments left out (bit 1 start, 2 top, 4 end, 8
    // bottom; for the symmetric form bit 1 horizontal, 2 vertical), which count as 0. ---

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.all(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.all(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingValues(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    // A fixed composable content (a compiled ComposableSingletons lambda): the menu chip's toggle
    // shows only its icon, and icons draw nothing in this build.
    public static final ComposeFunction3 DEFAULT_CONTENT = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    // CompositionLocalProvider(values, content) of the Compose runtime, over the Composer stand-in.
    public static void provideLocals(LocalBinding[] values, Object content, Composer composer, int changed) {
        composer.provide(values, content, changed);
    }

    // CompositionLocalProvider(value, content): one binding.
    public static void provide(LocalBinding value, Object content, Composer composer, int changed) {
        composer.provide(new LocalBinding[]{value}, content, changed);
    }

    /** Box(modifier) { content() }: runs the content (a (scope, composer, changed) or (composer, changed) lambda); nothing is laid out. */
    @SuppressWarnings("unchecked")
    public static void renderContent(Modifier modifier, Object content, Composer composer, int changed) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
        } else {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }

    /**
     * The main-axis size (with the spacing after it) of a measured lazy item (sl1) as the item
     * animator adds it up per lane; lookahead passes measure the same size here.
     */
    public static int k0(sl1 item, boolean isLookahead) {
        return item.f();
    }

    /** PaddingValues(vertical = value) under its shrunk name (mask 1: the horizontal padding left at 0). */
    public static ContentPadding J(float value, int mask) {
        return new ContentPadding(0f, value, 0f, value);
    }

    /**
     * A slider over range with its thumb content: under the stand-in composer no track is laid out,
     * and the content slot is shown with the slider's state as its scope.
     */
    public static void sliderContent(SliderState state, Modifier modifier, SliderRange range, Transform2 onValueChange,
            ContentSlot content, Composer composer, int changed) {
        if (content != null) {
            content.invoke(state, composer, changed);
        }
    }

    /**
     * Compose UI's DragAndDropNode.contains(position): whether the node's laid-out bounds hold the
     * position. No node is laid out in this build, so none does.
     */
    public static boolean containsPoint(DropTargetNode node, long position) {
        return false;
    }
}
