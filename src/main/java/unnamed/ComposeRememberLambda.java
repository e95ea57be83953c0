/*
 * Holder of folded library helpers: the NAL unit scanning helpers of Media3's NalUnitUtil
 * (media3-container), handed on to the real class, Kotlin's Map.toMutableMap, and the Compose runtime's
 * rememberComposableLambda (over the Composer stand-in).
 */
package unnamed;

import androidx.media3.container.NalUnitUtil;

public final class ComposeRememberLambda {
    private ComposeRememberLambda() {
    }

    // NalUnitUtil.clearPrefixFlags: forgets partial start-code matches.
    public static void clearFlags(boolean[] prefixFlags) {
        NalUnitUtil.clearPrefixFlags(prefixFlags);
    }

    // NalUnitUtil.findNalUnit: offset of the next 00 00 01 start code in [start, end), or end.
    public static int findStartCode(byte[] data, int start, int end, boolean[] prefixFlags) {
        return NalUnitUtil.findNalUnit(data, start, end, prefixFlags);
    }

    // NalUnitUtil.unescapeStream: removes emulation prevention bytes in place; the new length.
    public static int unescapedLength(byte[] data, int limit) {
        return NalUnitUtil.unescapeStream(data, limit);
    }

    // rememberComposableLambda(key, block): the stand-in composer never skips, so the block itself
    // serves as the composable lambda (typed as the caller's parameter wants it).
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return (T) block;
    }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) block;
    }

    @SuppressWarnings("unchecked")
    public static <T> T lambda(int key, Object block, Composer composer) {
        return (T) block;
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return (T) block;
    }

    @SuppressWarnings("unchecked")
    public static <T> T remember(int key, Object block, Composer composer) {
        return (T) block;
    }

    // derivedStateOf(calculation): a state whose value is worked out on each read (reads inside
    // it subscribe the composition that reads it).
    public static ComposeStateFlow stateOf(Action calculation) {
        return calculation::invoke;
    }

    // Kotlin's Map.toMutableMap: a mutable copy keeping the entry order.
    public static java.util.Map copyMap(java.util.Map map) {
        return new java.util.LinkedHashMap(map);
    }

    // Modifier.onKeyEvent(handler) (a UI modifier landed under this holder): the handler stays on
    // the chain, where a control's stand-in hands it to the control's focus requester.
    public static Modifier withKeyHandler(Modifier modifier, Transform2 handler) {
        return modifier.then(new UiElement("onKeyEvent", handler));
    }

    // Other UI modifiers that take one lambda and landed under this holder (drawing, focus, drag,
    // pointer and event blocks the callers remember). Nothing is drawn or dispatched here: each
    // lambda stays on the chain as a UiElement named after the call, where tests can find it.
    public static Modifier transformed(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("transformed", block));
    }

    public static Modifier Q(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("Q", block));
    }

    // Modifier.onKeyEvent under its short name (MediaComposeUtils' kg4.S is withKeyHandler).
    public static Modifier S(Modifier modifier, Transform2 block) {
        return withKeyHandler(modifier, block);
    }

    public static Modifier modifierWithLambda(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("modifierWithLambda", block));
    }

    public static Modifier pointerInput(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("pointerInput", block));
    }

    public static Modifier rememberModifier(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("rememberModifier", block));
    }

    public static Modifier onEvent(Modifier modifier, Transform2 block) {
        return modifier.then(new UiElement("onEvent", block));
    }

    // Kotlin's cast check to a function of the given arity (TypeIntrinsics); returns the value.
    public static Object checkFunctionArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Object checkArity(int arity, Object function) {
        return checkFunctionArity(arity, function);
    }

    // kotlinx.coroutines' check of limitedParallelism's argument (the same message).
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** ContentScale.Fit, as the banner image is scaled (the stand-in draws no image). */
    public static final Object fitScale = "Fit";

    /** An expandable section (ComposableBlock kind 3): the stand-in UI composes its content only. */
    public static void render(Modifier modifier, ExpandableInfo info, ComposableContent content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** A music menu tab's content (SharedUtils.TabItem) as the ComposableLambda its caller types it as. */
    public static ComposableLambda rememberComposableLambda(int key, ItemBlock block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    /** The music menu's now-playing panel content (SharedUtils.MusicPanel), likewise. */
    public static ComposableLambda rememberComposableLambda(int key, ComposeRetryBlock block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    /** The main screen's content (SubtitleRenderer) as the ComposableBlock its caller types it as. */
    public static ComposableBlock rememberComposableLambda(int key, SubtitleContent block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }
}
