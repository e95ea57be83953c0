/*
 * Stand-in for Coil's file descriptor counter (the hardware bitmap limit): at most every 30 checks
 * or 30 seconds the process's open descriptors (/proc/self/fd) are counted, and hardware bitmaps
 * stay allowed while fewer than 800 are open. PlaybackHelper runs the check under lock.
 */
package unnamed

import java.io.File

object DescriptorLimiter {
    @JvmField val lock = Any()
    @JvmField var checkCount = 0
    @JvmField var lastCheckTime = 0L
    @JvmField var withinLimit = true
    @JvmField val descriptorDir = File("/proc/self/fd")
}
