/*
 * The version row's click (kind 0 as the merged original had), by the action the row offers:
 * Check looks for a newer signed build (UpdateChecker, with the one-day wait after a failed
 * install); Install downloads the offered build first when it is not on disk yet (SuspendTask2
 * kind 0), then installs it (RequestSender.send; a failed install is recorded so the checker waits
 * a day). Both run on the IO dispatcher in the row's scope.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateClickHandler(
    private val versionInfo: VersionInfo,
    private val status: UpdateAction,
    private val kind: Byte,
) : Action {
    override fun invoke(): Any? {
        val sender = versionInfo.sender
        when (status) {
            UpdateAction.Check -> versionInfo.scope.launch(Dispatchers.IO) { UpdateChecker(sender, true).invoke() }
            UpdateAction.Install -> versionInfo.scope.launch(Dispatchers.IO) {
                if (sender.updateState.value !is ReadyState) {
                    BuildersUtils.withContext(Dispatchers.IO, SuspendTask2(sender, null, 0.toByte()))
                }
                val release = (sender.updateState.value as? ReadyState)?.artifact ?: return@launch
                sender.send("업데이트를 설치하지 못했습니다", release) { sender.update(release) }
            }
        }
        return Unit
    }
}
