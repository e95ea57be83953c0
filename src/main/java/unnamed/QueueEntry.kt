/*
 * One entry of the music play queue: its id and the item it plays. The item is pending while its
 * track is still being looked up; LyricsRepository.update starts a load for a queue that holds
 * a pending item, and PlayerAction plays the current entry by its id.
 */
package unnamed

class QueueEntry(@JvmField val id: Long, @JvmField val item: QueueEntryItem)

class QueueEntryItem(@JvmField val pending: Boolean)
