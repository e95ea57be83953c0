/*
 * Waits for the owner, then runs a SelectionCommand on the service's dispatcher only for
 * non-empty, non-collapsed selections.
 */
package unnamed

/**
 * Waits for [owner] to be ready, hands its current non-empty, non-collapsed selection
 * to the owner's service and then marks the owner as completed.
 */
class TimerFlagJob(val owner: TextSelectionOwner) {
    suspend fun run(): Any? {
        owner.awaitReady()
        val selection = owner.currentSelection()
        if (selection != null) {
            val (errorDetail, console) = selection
            val service = owner.service
            if (service != null) {
                val app = service as TextServiceImpl
                if (!(errorDetail.isEmpty() || console.collapsed)) {
                    val consoleInfo = SelectionCommand(console, null, app, errorDetail)
                    Contexts.runIn(app.dispatcher, ServiceJobs(app, consoleInfo, null, 4))
                }
            }
        }
        // This is set on every path, including no selection, no service or a skipped command.
        owner.completed = true
        return Unit
    }
}
