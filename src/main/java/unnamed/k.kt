/*
 * Two long-running bodies of the music service, told apart by kind:
 * - kind 24 (MultiStepCoroutine kind 7 wraps it in a callback flow, fs): the network watcher's
 *   producer. It sends whether the device has a usable network now, then again on every change the
 *   default-network callback reports, and unregisters the callback when the flow's collector stops.
 *   fc2 hands each value to the service's onNetworkChanged.
 * - kind 25 (launched from MusicPlaybackService.onCreate): the play-state reporter's ticker. While
 *   music plays it hands the journal the current state once a second, without forcing a report, so
 *   PlaybackStateTracker's 30 s throttle and completion rule decide what is sent. The first commit
 *   shows only the launch; this body is worked out from that throttle.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.talbenex.shared.music.MusicPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay

class k(
    private val service: MusicPlaybackService,
    // The compiled lambda's completion; callers pass null.
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            24 -> {
                @Suppress("UNCHECKED_CAST")
                watchNetwork(scope as ProducerScope<Any?>)
            }
            25 -> reportProgress()
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }

    private suspend fun watchNetwork(producer: ProducerScope<Any?>) {
        // Every Android device has a connectivity service.
        val manager = service.getSystemService(ConnectivityManager::class.java)!!
        // Connected means the default network reaches the internet.
        fun connected(): Boolean {
            val network = manager.activeNetwork ?: return false
            return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                producer.trySend(true)
            }

            override fun onLost(network: Network) {
                // Another network may already have taken over.
                producer.trySend(connected())
            }
        }
        producer.trySend(connected())
        manager.registerDefaultNetworkCallback(callback)
        producer.awaitClose { manager.unregisterNetworkCallback(callback) }
    }

    private suspend fun reportProgress() {
        // Ends only when the service's scope is cancelled (delay throws then).
        while (true) {
            delay(1000L)
            if (service.player.isPlaying) {
                val journal = service.playbackJournal
                journal.buildState()?.let { journal.reportPlayback(it, false, false) }
            }
        }
    }
}
