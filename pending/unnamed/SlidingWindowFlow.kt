/*
 * Builds a sequence body that yields windows of size elements, starting a new one every step
 * elements. When step is at least size, the windows don't overlap: each fills a fresh ArrayList
 * and step minus size elements are skipped between them. Otherwise the elements pass through a gb3
 * ring that grows toward size, and each full window is yielded as a copy before ring.b(step).
 * Leftover elements come out as a shorter final window.
 */
package unnamed

fun <T> slidingWindows(
    size: Int,
    step: Int,
    source: Iterator<T>,
): suspend SequenceScope<List<T>>.() -> Unit = {
    val bufferCapacity = minOf(size, 1024)
    val gap = step - size
    if (gap >= 0) {
        // With size 3 and step 5 over 1..7, this yields [1,2,3], skips 4 and 5, and ends with
        // [6,7].
        var buffer = ArrayList<T>(bufferCapacity)
        var skip = 0
        for (elem in source) {
            if (skip > 0) {
                skip--
                continue
            }

            buffer.add(elem)

            if (buffer.size == size) {
                yield(buffer)
                // A new list is needed because the yielded one now belongs to the consumer.
                buffer = ArrayList(size)
                skip = gap
            }
        }
        // emit the last (possibly incomplete) buffer
        if (buffer.isNotEmpty()) {
            yield(buffer)
        }
    } else {
        var ring = gb3<T>(0, arrayOfNulls<Any?>(bufferCapacity))
        for (elem in source) {
            val capacity = ring.b
            val array = ring.a
            if (ring.a() == capacity) {
                throw IllegalStateException("ring buffer is full")
            }
            array[(ring.d + ring.f) % capacity] = elem
            ring.f++
            if (ring.a() == capacity) {
                if (ring.f < size) {
                    // grow by half, but never beyond the window size
                    var newCapacity = capacity + (capacity shr 1) + 1
                    // Growth starts from min(size, 1024); with size 10, a capacity of 4 becomes 7,
                    // and the next step, 11, is capped at 10.
                    if (newCapacity > size) {
                        newCapacity = size
                    }
                    val elements = if (ring.d == 0) {
                        array.copyOf(newCapacity)
                    } else {
                        ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    ring = gb3(ring.f, elements)
                    continue
                }
                yield(ArrayList(ring)) // copy the buffer
                ring.b(step)
            }
        }
        while (ring.f > step) {
            yield(ArrayList(ring))
            ring.b(step)
        }
        if (ring.isNotEmpty()) {
            yield(ring)
        }
    }
}
