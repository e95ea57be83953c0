/*
 * Decodes an image in one of two ways chosen by the constructor: a resource host decoding with a
 * policy, or the platform ImageDecoder reading a source. Both paths hold the guard from acquire to
 * release around the decode, so release runs even on failure or cancellation. The private
 * constructor stores both inputs as untyped values, and mode tells decode how to cast them back.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.runInterruptible

class BitmapDecoder private constructor(
    private val mode: Int,
    private val first: Any,
    private val second: Any?,
    private val options: Options,
    private val guard: ResourceGuard,
) {

    constructor(
        host: ResourceHost,
        options: Options,
        guard: ResourceGuard,
        policy: DecodePolicy,
    ) : this(
        mode = 0,
        first = host,
        second = policy,
        options = options,
        guard = guard,
    )

    constructor(
        source: ImageDecoder.Source,
        closeable: AutoCloseable,
        options: Options,
        guard: ResourceGuard,
    ) : this(
        mode = 1,
        first = source,
        second = closeable,
        options = options,
        guard = guard,
    )

    suspend fun decode(): DecodeResult {
        when {
            mode == 0 -> {
                val host = first as ResourceHost

                guard.acquire()
                try {
                    // runInterruptible lets cancelling the calling coroutine interrupt the
                    // blocking host decode.
                    return runInterruptible {
                        host.decode(options, second as DecodePolicy)
                    }
                } finally {
                    guard.release()
                }
            }
            else -> {
                // mode == 1
                val source = first as ImageDecoder.Source

                guard.acquire()
                try {
                    val closeable = second as AutoCloseable
                    // use closes the closeable after decoding, whether the decode succeeds or
                    // throws.
                    return closeable.use {
                        var isSampled = false

                        // The header listener lets the options configure the decoder from the
                        // image size and records whether they chose to sample down.
                        val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                            isSampled = options.applyTo(decoder, info.size)
                        }

                        DecodeResult(
                            image = BitmapImage(bitmap),
                            isSampled = isSampled,
                        )
                    }
                } finally {
                    guard.release()
                }
            }
        }
    }
}
