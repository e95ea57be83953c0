/*
 * Stand-in for the Compose runtime's per-thread value map (SnapshotThreadLocal's ThreadMap): the
 * thread ids sorted in keys, each one's value at the same index of values. The map is never
 * resized in place: with() returns a copy that holds one more entry.
 */
package unnamed

class ThreadIdMap(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {
    /** The index of the thread id, or a negative number when the map does not hold it. */
    fun find(key: Long): Int = java.util.Arrays.binarySearch(keys, 0, size, key)

    /** A copy with the thread id's value set; a new id is inserted at its sorted place. */
    fun with(key: Long, value: Any?): ThreadIdMap {
        val index = find(key)
        if (index >= 0) {
            val copy = values.copyOf()
            copy[index] = value
            return ThreadIdMap(size, keys, copy)
        }
        val at = -(index + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        System.arraycopy(keys, 0, newKeys, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newKeys[at] = key
        newValues[at] = value
        System.arraycopy(keys, at, newKeys, at + 1, size - at)
        System.arraycopy(values, at, newValues, at + 1, size - at)
        return ThreadIdMap(size + 1, newKeys, newValues)
    }
}
