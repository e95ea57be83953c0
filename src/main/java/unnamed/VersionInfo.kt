/*
 * The settings screen's version row (SettingsScreenKt.showVersionInfo): the update manager, the
 * scope its steps run in, and the row as UiUtils.createUpdateStatus shows the manager's current
 * state. UpdateClickHandler runs the row's action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VersionInfo(@JvmField val sender: RequestSender, @JvmField val scope: CoroutineScope) {
    @JvmField
    val stateFlow: StateFlow<UpdateStatus> = sender.updateState
        .map { UiUtils.createUpdateStatus(it as UpdateState, false) }
        .stateIn(scope, SharingStarted.Eagerly, UiUtils.createUpdateStatus(sender.updateState.value as UpdateState, false))
}
