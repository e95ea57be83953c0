/*
 * The version row's click (kind 0 as the merged original had), by the action the row offers:
 * Check shows that it is checking, then looks for a newer signed build (UpdateChecker, with the
 * one-day wait after a failed install); a check that fails (no connection, a bad feed) shows a
 * failure with no retry. Install downloads the offered build first when it is not on disk yet
 * (SuspendTask2 kind 0), then installs it (RequestSender.send); a failed install is recorded so the
 * checker waits a day, and shown with the build to retry (TaskRunnable kind 0). Both run on the IO
 * dispatcher in the row's scope.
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
            UpdateAction.Check -> versionInfo.scope.launch(Dispatchers.IO) {
                sender.updateState.value = CheckingState
                try {
                    UpdateChecker(sender, true).invoke()
                } catch (failure: Exception) {
                    if (failure is kotlinx.coroutines.CancellationException) throw failure
                    sender.updateState.value = UpdateFailed("업데이트를 확인하지 못했습니다", null)
                }
            }
            UpdateAction.Install -> versionInfo.scope.launch(Dispatchers.IO) {
                // A build offered again after a failed install is on disk when its file still checks out.
                val retry = (sender.updateState.value as? UpdateFailed)?.retryAction
                if (retry != null && ApkVerifier.verify(java.io.File(sender.downloadDir(), "TALBENEX-${retry.versionCode}.apk"), retry.checksum, retry.fileSize)) {
                    sender.updateState.value = ReadyState(retry)
                }
                if (sender.updateState.value !is ReadyState) {
                    BuildersUtils.withContext(Dispatchers.IO, SuspendTask2(sender, null, 0.toByte()))
                }
                val release = (sender.updateState.value as? ReadyState)?.artifact ?: return@launch
                val message = "업데이트를 설치하지 못했습니다"
                sender.send(message, release, TaskRunnable(sender, release, message, 0.toByte()))
            }
        }
        return Unit
    }
}
