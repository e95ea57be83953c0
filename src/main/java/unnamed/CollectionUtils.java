/*
 * Kotlin's collection helpers under the name the code uses; each hands on to kotlin.collections.
 * The code also calls them as ListUtils, SetUtils, CollectionOps, ListOps, CollectionHelpers,
 * ListHelpers, IterableOps, MapBuilders, (unimported) CollectionsKt and the shrunk facades ky, ly,
 * oe, xv1 and yq (its collection members): those callers use this class.
 * Methods ending in a mask take Kotlin's default-argument mask (a set bit = that parameter defaults).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    // Kotlin's filterNotNull fills a new ArrayList, which callers keep as one.
    public static ArrayList filterNotNull(Iterable items) {
        return (ArrayList) CollectionsKt.filterNotNull(items);
    }

    // first + second in a new ArrayList (Kotlin's Collection.plus(Iterable)).
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    // All but the first element (Kotlin's drop(1)).
    public static List dropFirst(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    // items + element in a new ArrayList (Kotlin's Collection.plus(T)).
    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static List flatten(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    // joinToString(separator, prefix, postfix, transform) with Kotlin's defaults for the masked
    // parameters (bit 1 prefix, bit 2 postfix, bit 5 transform); limit and truncated keep theirs.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfNonNull(Object[] items) {
        return CollectionsKt.listOfNotNull(items);
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    public static Set setOfArray(Object[] items) {
        return SetsKt.setOf(items);
    }

    // Copies source[0, endIndex) into destination at destinationOffset (Kotlin's copyInto with
    // the start index left at its default; mask as Kotlin passes it).
    public static Object[] copyArray(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    // Copies source[startIndex, endIndex) into destination at destinationOffset (Kotlin's copyInto).
    public static Object[] copyArrayTail(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // The initial capacity of a hash map meant to hold expectedSize entries (Kotlin's mapCapacity).
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map target, Pair[] pairs) {
        MapsKt.putAll(target, pairs);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    // A read-only copy of map (Kotlin's toMap), so callers may change map while iterating it.
    public static Map snapshotOf(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    // --- Members the shrunk facades ky (CollectionsKt), ly, oe (ArraysKt) and xv1 (MapsKt) were
    // called by; their callers use these names now. ---

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    // chunked with the size first (the order ky.w0 took); Kotlin fills a new ArrayList.
    public static ArrayList chunked(int size, Iterable items) {
        return (ArrayList) CollectionsKt.chunked(items, size);
    }

    // The non-null elements of an array in a new ArrayList (Kotlin's Array.filterNotNull).
    public static ArrayList filterNotNull(Object[] items) {
        return (ArrayList) ArraysKt.filterNotNull(items);
    }

    // --- Collection members of the shrunk holder yq (its coroutine members are BuildersUtils'). ---

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    // buildList's builder: a list to fill, then build() makes it read-only.
    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }
}
