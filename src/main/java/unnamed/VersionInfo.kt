/*
 * The settings screen's version row (SettingsScreenKt.showVersionInfo): the update manager, the
 * scope its steps run in, and the row as UiUtils.createUpdateStatus shows the manager's current
 * state, kept up to date on stateScope (the steps' scope unless the row's screen gives one that
 * ends with it). UpdateClickHandler runs the row's action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VersionInfo @JvmOverloads constructor(
    @JvmField val sender: RequestSender,
    @JvmField val scope: CoroutineScope,
    stateScope: CoroutineScope = scope,
) {
    @JvmField
    val stateFlow: StateFlow<UpdateStatus> = sender.updateState
        .map { UiUtils.createUpdateStatus(it as UpdateState, false) }
        .stateIn(stateScope, SharingStarted.Eagerly, UiUtils.createUpdateStatus(sender.updateState.value as UpdateState, false))
}
