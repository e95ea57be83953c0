/*
 * The music session's callback. Controllers may send MusicCommands.ADMIN_MODE besides the usual
 * commands; it asks the restore manager to bring back the saved queue, and it succeeds once that
 * restore is done. Set-items requests go to startQueue (the items, start index and position) and
 * add-items requests to addToQueue; both prepare each item for playback, and a failure reaches the
 * controller as a failed future.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import android.os.Bundle

class MusicSessionCallback(
    /** startQueue(items, startIndex, startPositionMs). */
    @JvmField val startQueue: Function3<Any?, Any?, Any?, Any?>,
    /** restore.request(admin, onDone). */
    @JvmField val restore: Function2<Any?, Any?, Any?>,
    /** addToQueue(items). */
    @JvmField val addToQueue: Function1<Any?, Any?>,
) : MediaSession.Callback {

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): MediaSession.ConnectionResult {
        // Every controller gets the default commands plus ADMIN_MODE.
        val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            .add(MusicCommands.ADMIN_MODE)
            .build()
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(commands)
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        if (customCommand.customAction != MusicCommands.ADMIN_MODE.customAction) {
            return Futures.immediateFuture(SessionResult(SessionError.ERROR_NOT_SUPPORTED))
        }
        // The extra may come with the command's own extras or with the call's arguments.
        val admin = args.getBoolean("musicAdmin", customCommand.customExtras.getBoolean("musicAdmin"))
        // It succeeds once the restore is done, so the controller's queued actions (MusicViewModel.control) run after it.
        val done = SettableFuture.create<SessionResult>()
        val onDone: () -> Unit = { done.set(SessionResult(SessionResult.RESULT_SUCCESS)) }
        restore.invoke(admin, onDone)
        return done
    }

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> = toFuture(addToQueue.invoke(mediaItems))

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> =
        toFuture(startQueue.invoke(mediaItems, startIndex, startPositionMs))

    companion object {
        /**
         * The references hand back either a future or, where the work was done inline, a Kotlin
         * Result (a value, or a failure such as the IOException of an item that could not be
         * prepared); both become a future. MultiFunction kind 13 gives its prepared items as a
         * PlaybackResult, or an unboxed failure result.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> toFuture(value: Any?): ListenableFuture<T> =
            when (value) {
                is ListenableFuture<*> -> value as ListenableFuture<T>
                is Result<*> -> value.fold(
                    { Futures.immediateFuture(it as T) },
                    { Futures.immediateFailedFuture(it) },
                )
                is PlaybackResult -> Futures.immediateFuture(value.value as T)
                else ->
                    try {
                        Preconditions.throwOnFailure(value)
                        Futures.immediateFuture(value as T)
                    } catch (e: Throwable) {
                        Futures.immediateFailedFuture(e)
                    }
            }
    }
}
