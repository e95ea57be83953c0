/*
 * Failure helpers the shrinker pulled out of their callers (each caller returns null after the
 * call only to satisfy the compiler). Okio's zip and file-system code throws IOException with its
 * message, an iterator past its end throws NoSuchElementException, and the music stream task's
 * failures are logged (its callers then yield null, as their comments say).
 */
package unnamed

import android.util.Log
import java.io.IOException

object Log2 {
    /** Okio's zip reader: a bad extra field ("bad zip: ...") fails the read. */
    @JvmStatic
    fun m(message: String): Nothing = throw IOException(message)

    /** Okio's NioSystemFileSystem.atomicMove when the file system cannot move atomically. */
    @JvmStatic
    fun warn(message: String): Nothing = throw IOException(message)

    /** next() called with no element left. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoSuchElementException()

    /** Logs a failure of the music stream task. */
    @JvmStatic
    fun error(message: String) {
        Log.e("MusicStream", message)
    }
}
