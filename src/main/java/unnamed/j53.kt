/*
 * Okio's buffered source under its shrunk name, as the public suffix list reader
 * (LyricsRepository) and the zip extra-field parser read through it. The one-letter methods are
 * the reads the compiled code calls: e reads that many bytes as a byte string, h a big-endian int,
 * k a little-endian long, and v skips bytes.
 */
package unnamed

import java.io.IOException
import okio.BufferedSource
import okio.ByteString
import okio.buffer

class j53(source: okio.Source?) : java.io.Closeable {
    @JvmField
    val buffered: BufferedSource = (source ?: throw IOException("no source to read")).buffer()

    fun e(byteCount: Int): ByteString = buffered.readByteString(byteCount.toLong())

    fun h(): Int = buffered.readInt()

    fun k(): Long = buffered.readLongLe()

    fun v(byteCount: Long) = buffered.skip(byteCount)

    override fun close() = buffered.close()
}
