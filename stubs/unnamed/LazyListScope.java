/*
 * Stand-in for Compose foundation's LazyListScope: the content block of a lazy row or column adds
 * its items here (items(count, key, contentType, itemContent) and item(scope, key, content)), and
 * the lazy list stand-in (LayoutHelpers.lazyRow / lazyColumn) then composes every item, in order,
 * with LazyItemScope.INSTANCE. Nothing is measured, so no item is left out as off-screen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class LazyListScope {
    // One added entry: a single item (content is (scope, composer, changed)) or a run of
    // count items (content is (scope, index, composer, changed)).
    static final class Entry {
        final int count;
        final Object content;
        final boolean single;

        Entry(int count, Object content, boolean single) {
            this.count = count;
            this.content = content;
            this.single = single;
        }
    }

    final List<Entry> entries = new ArrayList<>();

    /** items(count, key, contentType, itemContent); keys and content types matter for nothing here. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        entries.add(new Entry(count, itemContent, false));
    }

    /** item(key, content) on the given scope (the runtime's item$default). */
    public static void item(LazyListScope scope, Object key, Object content) {
        scope.entries.add(new Entry(1, content, true));
    }

    /** How many items the content added. */
    public int size() {
        int size = 0;
        for (Entry entry : entries) {
            size += entry.count;
        }
        return size;
    }

    /** Composes every item, in order. */
    @SuppressWarnings("unchecked")
    public void composeItems(Composer composer) {
        for (Entry entry : entries) {
            if (entry.single) {
                ((Function3<Object, Object, Object, Object>) entry.content).invoke(LazyItemScope.INSTANCE, composer, 0);
            } else {
                for (int index = 0; index < entry.count; index++) {
                    ((Function4<Object, Object, Object, Object, Object>) entry.content)
                            .invoke(LazyItemScope.INSTANCE, index, composer, 0);
                }
            }
        }
    }
}
