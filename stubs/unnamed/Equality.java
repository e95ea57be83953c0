/*
 * Holder of folded helpers: Kotlin's Intrinsics checks (areEqual under the names equal, areEqual,
 * z, matches, equalsNullable, listEquals; compare; the throw helpers), handed on to the real class,
 * and the Compose runtime's effects in their several call shapes (stand-in: LaunchedEffect's block
 * is launched on the composition's coroutine scope and cancelled when a key changes or the call
 * site leaves the composition; DisposableEffect runs its effect and later its dispose part;
 * rememberCoroutineScope gives a scope cancelled when it leaves).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** LaunchedEffect(keys) { block }: block is a suspend (CoroutineScope) lambda. */
    public static void launchEffect(Object[] keys, Composer composer, Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        launchWithKeys(block, composer, keys);
    }

    static void launchWithKeys(Object block, Composer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object held = composer.rememberedValue();
        if (changed || held == Composer.Empty) {
            // Replacing the remembered job forgets (cancels) the old one.
            composer.updateRememberedValue(new LaunchedEffectJob(composer.composition.scope, block));
        }
    }

    public static void LaunchedEffect(Object block, Composer composer, Object key) {
        launchWithKeys(block, composer, key);
    }

    // LaunchedEffect(key, block) under its shrunk name.
    public static void m(Object block, Composer composer, Object key) {
        launchWithKeys(block, composer, key);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        launchWithKeys(block, composer, key);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        launchWithKeys(block, composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchWithKeys(block, composer, key1, key2, key3);
    }

    public static void runEffect(Object key1, Object key2, Object block, Composer composer) {
        launchWithKeys(block, composer, key1, key2);
    }

    // LaunchedEffect(key, block) in the order (block, composer, key).
    public static void runEffect(Object block, Composer composer, Object key) {
        launchWithKeys(block, composer, key);
    }

    // LaunchedEffect(key1, key2, block) under another name.
    public static void effectKeys(Object key1, Object key2, Object block, Composer composer) {
        launchWithKeys(block, composer, key1, key2);
    }

    /**
     * Stand-in for Coil's AsyncImage layout as ComposeImageLoader calls it (image source, modifier,
     * fitting, state callback, alignment, content scale): once composed, the layout tells its
     * modifier's size callbacks (again when they are new ones), and it loads its source's request,
     * again for each new source (ImageLayoutLoad); nothing is drawn.
     */
    public static void composeLayout(Object imageSource, Modifier modifier, ContentPlacement placement,
                                     StateCallback onState, BiasPoint alignment, ContentScaling scale,
                                     Composer composer, int changed, int defaults) {
        launchWithKeys(ImageLayoutLoad.reportSize(modifier), composer, ImageLayoutLoad.sizeCallbacks(modifier));
        launchWithKeys(ImageLayoutLoad.imageLayoutLoad(imageSource, onState), composer, imageSource);
    }

    public static void runEffectWithKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchWithKeys(block, composer, key1, key2, key3);
    }

    public static boolean z(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean listEquals(java.util.List<?> first, java.util.List<?> second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    // lateinit property read before it was set.
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // A non-null parameter or value was null.
    public static void throwNullParameter(String name) {
        Intrinsics.throwNpe(name);
    }

    public static void launch(Object block, Composer composer, Object key) {
        launchWithKeys(block, composer, key);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        launchWithKeys(block, composer, keys);
    }

    /** rememberCoroutineScope: the caller remembers the returned scope in its own slot. */
    public static RememberedScope rememberScope(Composer composer) {
        return new RememberedScope(composer.composition.scope);
    }

    /** DisposableEffect(key) { effect }: effect runs when remembered, its result on leaving. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.Empty) {
            composer.updateRememberedValue(new DisposableEffectJob(effect));
        }
    }

    public static void sideEffect(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static void DisposableEffect(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    /** DisposableEffect(key1, key2) { effect }: as above, renewed when either key changes. */
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.Empty) {
            composer.updateRememberedValue(new DisposableEffectJob(effect));
        }
    }

    /** SideEffect { effect }: the stand-in applies at once, so the effect runs on every composition. */
    public static void SideEffect(Object effect, Composer composer) {
        ((kotlin.jvm.functions.Function0<?>) effect).invoke();
    }

    // Intrinsics.areEqual under the name Kotlin callers use.
    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * TV Material's MaterialTheme(colorScheme, shapes, typography, content): the content is composed
     * with the scheme provided as the theme's colour scheme (PaletteLocals.LOCAL_PALETTE), which
     * the surface defaults and contentColorFor read. Shapes and typography are taken and not used.
     */
    public static void applyTheme(ThemeColorsValue colorScheme, Object shapes, Object typography, Object content,
            Composer composer, int changed) {
        composer.provide(new LocalBinding[]{PaletteLocals.LOCAL_PALETTE.provides(colorScheme)}, content, changed);
    }

    /**
     * AndroidView(factory, modifier, update): the view is made once per call site from the
     * composition's context (LocalContext) and remembered; update runs on it at each composition.
     * The view is not attached or drawn (the stand-in lays nothing out). No context, no view.
     */
    @SuppressWarnings("unchecked")
    public static void androidView(Object factory, Modifier modifier, Object update, Composer composer, int changed) {
        Object context = composer.consume(AndroidLocals.context);
        Object view = composer.rememberedValue();
        if (view == Composer.Empty) {
            view = context != null ? ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(context) : null;
            composer.updateRememberedValue(view);
        }
        if (view != null && update != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(view);
        }
    }

    // AndroidView under the names the player screen and the item blocks use. Keys the view does not
    // use go up to the onKeyEvent handler of the node it sits in (the player screen's box), so the
    // view's focus requesters get that handler.
    @SuppressWarnings("unchecked")
    public static void keyHandlerHost(Object factory, Modifier modifier, Object update, Composer composer, int changed) {
        androidView(factory, modifier, update, composer, changed);
        Object node = composer.currentNode();
        UiElement onKey = node instanceof ComposeNodeFactory
                ? UiElement.find(((ComposeNodeFactory) node).modifier, "onKeyEvent") : null;
        if (onKey != null) {
            ComposeColorDefault.bindHandlers(modifier, null, (kotlin.jvm.functions.Function1<Object, ?>) onKey.values[0]);
        }
    }

    public static void render(Object factory, Modifier modifier, Object update, Composer composer, int changed) {
        androidView(factory, modifier, update, composer, changed);
    }

    /**
     * The composable ContentRunner restarts for a playback item and its action; its body is not in
     * the first commit, so the stand-in draws nothing.
     */
    public static void a(Object item, Object action, Composer composer, int changed) {
    }

    /**
     * Coil's AsyncImage content as StateInvoker restarts it (image source, modifier, transform,
     * state callback, scope, state): like composeLayout, nothing is requested or shown.
     */
    public static void bindState(Object imageSource, Modifier modifier, Object transform, Object onState,
                                 Object scope, Object state, Composer composer, int changed, int defaults) {
    }

    /** Invalidates a layout node's measurement / layer: nothing is laid out or drawn here. */
    public static void invalidate(Object node) {
    }

    /** invalidateDraw(node) of a modifier node: nothing is drawn here. */
    public static void W(Object node) {
    }

    /** GridItemSpan(span): the span packed in a long, as the lazy grid keeps it. */
    public static long toLong(int span) {
        return span;
    }

    /**
     * The modifier keys held in a key event, as the text key mappings compare them: alt 1, ctrl 2,
     * meta 4, shift 8 (so alt+shift is 9 and ctrl+shift 10).
     */
    public static int modifierBits(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /** The lazy-list screen ComposeBlock case 2 runs again; lists are not laid out by the stand-in composer (content, a ComposeLambda). */
    public static void renderList(ListSource source, ListState state, ListController controller, Object content, Composer composer, int changed) {
    }

    /** A live TV program row (ComposeBlock case 10): records the channel's programs as text. */
    public static void renderProgramRow(ProgramRow row, HomeState home, ComposeColorDefault focus, Action onClick, Composer composer, int changed) {
        ShownText.record(composer, String.valueOf(row.channel));
    }

    /** A selectable entry list (ComposeBlock case 22): records each entry as text. */
    public static void renderEntries(java.util.List entries, ComposeSpacer spacer, SelectionState selection, Transform2 onSelect, Composer composer, int changed) {
        for (Object entry : entries) {
            ShownText.record(composer, String.valueOf(entry));
        }
    }

    /** The packed long of a value class, as boxed values are unwrapped (a long is its own packing). */
    public static long toLongValue(long packed) {
        return packed;
    }

    /**
     * The key-index map update a lazy layout's item provider asks of its delegate (TaskRunnable kind
     * 3): the stand-in keeps no map and hands the items back.
     */
    public Object update(Object key, java.util.List items) {
        return items;
    }
}
