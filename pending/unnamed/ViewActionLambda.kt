/*
 * Runs one of several suspending actions picked by a kind byte, casting both stored objects to the
 * types that kind expects, so a wrong pairing fails with a ClassCastException. Kind 0 shows a
 * floating action mode for a view until its session completes, kind 1 holds a pending request as
 * current until it completes, and the other kinds return the result of a lookup.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import android.view.ActionMode

/**
 * Suspending actions that work on a [target] and an [argument]; [kind]
 * selects which pair of types they are and what is done with them.
 */
internal class ViewActionLambda(
    private val kind: Byte,
    private val target: Any,
    private val argument: Any,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0.toByte() -> {
            val manager = this.target as ActionModeManager
            val lazyMenu = manager.lazyMenu
            val view = manager.view
            val session = ActionModeSession()
            val actions = this.argument as ToolbarActions
            var request = ActionModeRequest(
                session,
                MenuActionCallback(manager, actions, 0),
                MenuActionCallback(manager, actions, 1),
                view,
            )
            val transform = manager.scope
            if (transform != null) {
                // A transform on the manager may swap the request, and a null result keeps the one
                // built above.
                val replaced = transform(request) as ActionModeRequest?
                if (replaced != null) {
                    request = replaced
                }
            }
            // The action mode has to be started on the looper of the view.
            if (Looper.myLooper() != view.handler?.looper) {
                // The dispatcher is built once and cached in manager.state, so the same runnable
                // can later be removed from the view's queue.
                val state: TaskDispatcher = manager.state ?: TaskDispatcher(manager, request, session, 0).also {
                    manager.state = it
                }
                view.post(state)
            } else {
                // Type 1 asks for a floating action mode; if the view refuses to start it, the
                // action returns at once without waiting for the session.
                val mode: ActionMode = view.startActionMode(FloatingActionModeCallback(request), 1)
                    ?: return Unit
                manager.actionMode = mode
            }
            // The finally block runs both on completion and on cancellation, so the menu is reset
            // and the mode finished either way; off the view's looper, finishing is posted
            // instead.
            try {
                session.completion.await()
            } finally {
                lazyMenu.reset()
                if (Looper.myLooper() != view.handler?.looper) {
                    val hide = manager.hideAction ?: ActionRunnable(manager, 3).also {
                        manager.hideAction = it
                    }
                    view.post(hide)
                } else {
                    manager.actionMode?.finish()
                }
                val lastState = manager.state
                if (lastState != null) {
                    // This drops a start that is still queued, so it cannot open the mode after
                    // the session has ended.
                    view.removeCallbacks(lastState)
                }
                manager.actionMode = null
            }
            Unit
        }

        1.toByte() -> {
            val request = this.argument as PendingRequest
            val current = (this.target as PendingRequestHolder).currentRequest
            try {
                // The request counts as current only while it is awaited, and the finally block
                // clears it even if the wait is cancelled.
                current.value = request
                request.completion.await()
            } finally {
                current.value = null
            }
            Unit
        }

        2.toByte() -> {
            val viewModel = this.target as EpisodesViewModel
            val controller = viewModel.playbackController
            val episode = this.argument as PlaybackTarget
            controller.getPlaybackProgress(episode, viewModel.isDownloaded)
        }

        3.toByte() -> {
            val uri = this.target as Uri
            val resolver = (this.argument as DataSourceFactory).resolver
            DataSourceFactory.FALLBACK.open(uri, resolver)
        }

        else -> {
            val repository = this.target as PlaybackRepository
            val resumeTarget = this.argument as ResumeTarget
            repository.getResumePosition(resumeTarget)
        }
    }
}
