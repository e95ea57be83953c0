/*
 * Folded holder of library helpers the compiled code calls as CommonUtils.x: Kotlin's Result and
 * collection checks (kotlin.ResultKt, kotlin.collections.CollectionsKt), the coroutine
 * intrinsics' intercepted(), Media3's checkArgument, Guava's smeared hash and Compose's
 * Key(nativeKeyCode). Each hands on to the real function named in its comment. The shrunk program also used the name as a type
 * (a paint's draw style, a paragraph's paint context), so the class stays open for those.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CommonUtils {
    /** Compose's RectangleShape under the name ShelfContentRenderer reads for its focus bar. */
    public static final RoundedShape DEFAULT_SHAPE = Shapes.rectangle;

    public CommonUtils() {
    }

    /** BorderStroke(width, color) as Compose's BorderStroke(width, SolidColor(color)) builds it. */
    public static BorderStroke stroke(long color, float width) {
        return new BorderStroke(width, color);
    }

    /** Result.throwOnFailure(): rethrows the exception a resumed Result carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The overflow of forEachIndexed/withIndex past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Continuation.intercepted() (callers also write CommonOps.intercepted). */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return N(continuation);
    }

    /** Float.roundToInt() (kotlin.math): rounds half up; NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Double.roundToInt() (kotlin.math). */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Continuation.intercepted(): the continuation wrapped by its dispatcher. */
    public static <T> Continuation<T> N(Continuation<? super T> continuation) {
        @SuppressWarnings("unchecked")
        Continuation<T> intercepted = (Continuation<T>) IntrinsicsKt.intercepted(continuation);
        return intercepted;
    }

    /** OkHttp's Headers.Builder.addLenient(name, value) (internal to OkHttp, so reached by its JVM name):
     *  adds a header read off the wire without checking its name or value. */
    public static void addHeader(okhttp3.Headers.Builder headers, String name, String value) {
        headers.addLenient$okhttp(name, value);
    }

    /** Media3 Assertions.checkArgument: IllegalArgumentException when false. */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** Guava's Hashing.smearedHash: the spread hash an immutable set probes its table with. */
    public static int j0(Object object) {
        return 461845907 * Integer.rotateLeft((object == null ? 0 : object.hashCode()) * -862048943, 15);
    }

    /** Compose's Key(nativeKeyCode): the Android key code packed in the high 32 bits. */
    public static long keyOf(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** Key(nativeKeyCode), as keyOf. */
    public static long keyFromCode(int nativeKeyCode) {
        return keyOf(nativeKeyCode);
    }

    /**
     * The live TV channel list (ComposeBlock case 11): under the stand-in composer it records, for
     * each channel row, its number and name, then its current programme's title; else the message.
     */
    public static void renderChannels(LiveTvState state, ComposeSpacer spacer, ComposeColorDefault focus, ComposeColorDefault listFocus, Composer composer, int changed) {
        for (ChannelItem item : state.channels) {
            ShownText.record(composer, item.channel.number + " " + item.channel.name);
            if (item.current != null) {
                ShownText.record(composer, item.current.title);
            }
        }
        if (state.error != null) {
            ShownText.record(composer, state.error);
        }
    }

    /**
     * The vault shelf (ComposeBlock default case): draws nothing under the stand-in composer; shows
     * the saved people's names, the saved titles and the shelf's message.
     */
    public static void renderVaultShelf(VaultShelfUiState state, Transform2 onQuery, Transform2 onSelect, Composer composer, int changed) {
        for (Object person : state.people) {
            ShownText.record(composer, ((PersonCard) person).name);
        }
        for (Object work : state.works) {
            ShownText.record(composer, ((CreditEntry) work).title);
        }
        if (state.message != null) {
            ShownText.record(composer, state.message);
        }
    }

    /**
     * The URL of one image load attempt from the auth's URL template (ComposeImageLoader). The
     * template is already the full URL here, so every attempt loads it as is.
     */
    public static String resolveTemplate(int attempt, String template, boolean flag) {
        return template;
    }

    /** Whether a semantics node is hidden from the scroll-capture search (not placed or transparent); the stand-in nodes are all shown. */
    public static boolean isHidden(SemanticsNodeInfo node) {
        return false;
    }

    /** Whether a modifier node's semantics node exists and is shown (NodePredicate.isValidUrl). */
    public static boolean evaluate(SemanticsNodeInfo node) {
        return node != null && !isHidden(node);
    }

    /**
     * Modifier.semantics(properties): adds the semantics that the block sets (a row's selected
     * state). The stand-in layouts build no semantics tree, so the modifier is returned as it is.
     */
    public static Modifier applyAction(Modifier modifier, Transform2 properties) {
        return modifier;
    }

    /** A screen's default content: shows nothing (ComposableBlock kind 6). */
    public static final ComposableContent DEFAULT_CONTENT = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** An item's pin / hide menu (ComposableBlock kind 29): draws nothing under the stand-in composer. */
    public static void renderItemMenu(boolean pinned, boolean hidden, Action onToggle, Composer composer, int changed) {
    }

    /** A screen header (ComposableBlock kind 14): draws nothing under the stand-in composer. */
    public static void renderHeader(HeaderSpec header, Action firstAction, Action secondAction, Composer composer, int changed) {
    }

    /**
     * A settings row with a checkbox (CheckboxRow): whether it is enabled and checked, its two focus
     * requesters and its labels. Draws nothing under the stand-in composer.
     */
    public static void f(boolean enabled, boolean checked, ComposeColorDefault focus, ComposeColorDefault labelFocus, String[] labels, Composer composer, int changed) {
    }

    /**
     * The composable ComposeContentFunction restarts with its two flags (enter, exit) and modifier;
     * its body is not in the first commit, so it draws nothing.
     */
    public static void render(boolean enter, boolean exit, Modifier modifier, Composer composer, int changed) {
    }
}
