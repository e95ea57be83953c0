/*
 * Runs when the session answered the music view model's ADMIN_MODE command (whatever the answer):
 * the command is no longer pending, so the control actions queued behind it run now.
 */
package unnamed

class AdminCommandListener(
    @JvmField val viewModel: MusicViewModel,
    @JvmField val controller: PlayerController,
) : Runnable {
    override fun run() {
        viewModel.adminCommandPending = false
        viewModel.drainPending(controller)
    }
}
