/*
 * Media3's empty command-button and item lists under the name the music service gives them:
 * EMPTY is Guava's empty ImmutableList and of makes
 * an immutable list of the given items.
 */
package unnamed

import com.google.common.collect.ImmutableList

object ItemList {
    @JvmField
    val EMPTY: ImmutableList<Any> = ImmutableList.of()

    @JvmStatic
    fun <E : Any> of(vararg items: E): ImmutableList<E> = ImmutableList.copyOf(items)

    /** ImmutableList.builder(): a builder for a read-only item list (MusicUtils.applyConfigs). */
    @JvmStatic
    fun builder(): ItemListBuilder = ItemListBuilder()
}
