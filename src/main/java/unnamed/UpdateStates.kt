// The app-update states the settings screen shows (UiUtils.createUpdateStatus turns them into a row):
// idle, checking, up to date, a newer signed build found, downloading it, downloaded (ReadyState,
// a Java file), installing, and failed (with the release to retry, or none).
package unnamed

/** Any state of the update manager's updateState flow. */
interface UpdateState

/** Nothing checked yet. */
object IdleState : UpdateState

/** The feed is being fetched. */
object CheckingState : UpdateState

/** The feed offers no newer build (or none is allowed yet after a failed install). */
object LatestState : UpdateState

/** A newer build exists but its APK is not downloaded yet. */
data class NewVersionAvailable(@JvmField val artifact: UpdateInfo) : UpdateState

/** The APK is downloading; progress runs from 0 to 1. */
data class DownloadingState(@JvmField val artifact: UpdateInfo, @JvmField val progress: Float) : UpdateState

/** The verified APK is being handed to the package installer. */
data class InstallingState(@JvmField val artifact: UpdateInfo) : UpdateState

/** A step failed; retryAction is the release a retry installs, or null when nothing can be retried. */
data class UpdateFailed(@JvmField val message: String, @JvmField val retryAction: UpdateInfo?) : UpdateState
