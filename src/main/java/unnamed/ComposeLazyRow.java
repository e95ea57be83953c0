/*
 * Holder of static helpers the code calls as ComposeLazyRow.x; createScope is kotlinx's
 * CoroutineScope(context): it adds a Job when the context has none, so the scope can be cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ComposeLazyRow {
    private ComposeLazyRow() {
    }

    /** Compose UI's RectangleShape (no rounding), as the compiled screens read it here. */
    public static final ComposeShape rectangleShape = Shapes.rectangle;

    public static AppCoroutineScope createScope(CoroutineContext context) {
        return new AppCoroutineScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    // CoroutineContext.get(key) on a scope's context (MultiFunction kind 26 finds a stream's child this way).
    public static Object findChild(Object scope, Object key) {
        return scope instanceof kotlinx.coroutines.CoroutineScope && key instanceof kotlin.coroutines.CoroutineContext.Key
                ? ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext().get((kotlin.coroutines.CoroutineContext.Key) key)
                : null;
    }

    // --- Kotlin stdlib collection builders under this name (handing on to kotlin.collections). ---

    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> java.util.List<T> asList(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    // Kotlin's "Index overflow has happened." ArithmeticException of forEachIndexed and friends.
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // listOf(element): a one-element list.
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // The list's last index (size - 1).
    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    // remember { FocusRequester() } and the composite-key step, as FloatHashing has them.
    public static ComposeColorDefault e(Composer composer) {
        return FloatHashing.rememberColors(composer);
    }

    public static void q(int hash, Composer composer, Object setter, Composer same) {
        FloatHashing.applyCompositeKey(hash, composer, setter, same);
    }
}
