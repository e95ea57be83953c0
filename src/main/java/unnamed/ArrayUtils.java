/*
 * Holder of folded library helpers (Media3 Util and similar). Holds the members its callers use.
 */
package unnamed;

public final class ArrayUtils {
    // Media3 Util's log tag, read as a constant by callers.
    public static final String TAG = "Util";
    // The empty string constant callers read.
    public static final String EMPTY = "";
    // Another Util string constant read (and unused) by inlined data-source code.
    public static final String label = "Util";

    // Compose's RectangleShape under the two names the screens read (ImageBanner, the player's scrim).
    public static final RoundedShape DEFAULT_SHAPE = Shapes.rectangle;
    public static final RoundedShape defaultShape = Shapes.rectangle;

    private ArrayUtils() {
    }

    // Util.contains: whether items holds item (by equals, null-safe).
    public static boolean contains(Object[] items, Object item) {
        for (Object candidate : items) {
            if (candidate == null ? item == null : candidate.equals(item)) {
                return true;
            }
        }
        return false;
    }

    // Util.constrainValue: value held within [min, max].
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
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

    public static <T> java.util.List<T> Y(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> java.util.List<T> immutableListOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // listOf(element): a one-element list.
    public static <T> java.util.List<T> X(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> java.util.ArrayList<T> arrayListOf(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static <T> java.util.List<T> toMutableList(T[] elements) {
        return kotlin.collections.ArraysKt.toMutableList(elements);
    }

    // kotlinx MutableStateFlow(value), under the names its callers use.
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> mutableState(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> m(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> createMutableState(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    // Modifier.onSizeChanged(onSize) as ComposeImageLoader calls it: onSize hears the laid-out size.
    public static Modifier transform(Modifier modifier, Transform2 onSize) {
        return ComposeSizing.withCallback(modifier, onSize);
    }

    /** Modifier.drawWithContent / graphicsLayer(block) under the stand-in: nothing is drawn, so the chain is unchanged. */
    public static Modifier drawLayer(Modifier modifier, Transform2 block) {
        return modifier;
    }

    // Util.inflate: inflates input's remaining bytes into output (its limit set to their end); false
    // when the data is incomplete or not deflate data.
    public static boolean inflate(Sample input, Sample output, java.util.zip.Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.data = new byte[2 * input.bytesLeft()];
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(output.data, size, output.data.length - size);
                if (inflater.finished()) {
                    output.position = 0;
                    output.limit = size;
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == output.data.length) {
                    output.data = java.util.Arrays.copyOf(output.data, size * 2);
                }
            }
        } catch (java.util.zip.DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    /** createListBuilder(): an empty list to fill (buildList's builder). */
    public static StringList newList() {
        return new StringList();
    }

    /** build(builder): the filled list, sealed against further change. */
    public static StringList readOnly(StringList list) {
        return list.build();
    }
}
