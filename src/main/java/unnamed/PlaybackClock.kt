/*
 * The music service's clock: elapsed real time in milliseconds (it keeps counting while the
 * device sleeps and does not jump with the wall clock). Play starts are stamped with it, and a
 * network-error resume point saved at one reading expires ten minutes later.
 */
package unnamed

import android.os.SystemClock

object PlaybackClock {
    @JvmStatic
    fun now(): Long = SystemClock.elapsedRealtime()
}
