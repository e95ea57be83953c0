/*
 * The app-side pieces TvUtils' login gate and library grouping use: the media libraries a server
 * lists, the update-required screen's view model, the screen bodies (ComposeBlock cases 12 and 13
 * wrapped as composable content), the focus request each screen launches, and the restart lambdas
 * that run each TvUtils composable again with the arguments it was called with.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.talbenex.tv.TvApp
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** A media library of the local server or of a peer server; type is "tv", "movie", ... */
class LibraryEntry(
    @JvmField val libraryId: String,
    @JvmField val type: String,
    @JvmField val hidden: Boolean,
    @JvmField val serverUuid: String?,
    @JvmField val local: Boolean,
) {
    fun isLocal(): Boolean = local
}

/** The libraries shown, and whether they are being refreshed. */
class LibraryCatalog(@JvmField val refreshing: Boolean, @JvmField val libraries: List<LibraryEntry>)

/**
 * The update-required screen's model: the update row it shows (ComposeBlock case 12 reads it) over
 * the app's update manager (TvApp.messageHolder, shared with the settings screen's version row),
 * and the row's button, which runs its action as the version row's click does.
 */
class UpdateRequiredViewModel(@JvmField val container: AppContainer) : ScopedViewModel(), UpdateHandler {
    private val versionInfo = VersionInfo(
        (container.playerHost.context.applicationContext as TvApp).messageHolder.getValue() as RequestSender,
        viewModelScope,
    )

    @JvmField
    val uiState: StateFlow<UpdateStatus> = versionInfo.sender.updateState
        .map { UiUtils.createUpdateStatus(it as UpdateState, true) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiUtils.createUpdateStatus(versionInfo.sender.updateState.value as UpdateState, true))

    override fun startUpdate(action: UpdateAction) {
        UpdateClickHandler(versionInfo, action, 0.toByte()).invoke()
    }
}

/** The view-model initializer: builds UpdateRequiredViewModel from the container. */
class UpdateRequiredInitializer(@JvmField val container: AppContainer, @JvmField val kind: Byte) :
    Function1<CreationExtras, ViewModel> {
    override fun invoke(extras: CreationExtras): ViewModel = UpdateRequiredViewModel(container)
}

/** A screen body (ComposeBlock's generic slots) as the composable content fullScreenBox draws. */
@Suppress("FunctionName")
fun ScreenContentLambda(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte): ComposableBlock =
    ComposableBlock(kind.toInt(), true, ComposeBlock(first, second, third, fourth, kind))

/** The error screen's body: the message, drawn inside fullScreenBox. */
@Suppress("FunctionName")
fun ErrorScreenContent(state: ErrorState): ComposableBlock =
    ComposableBlock(1927038336, true, ComposeFunction { composer, changed -> errorBody(state, composer as Composer); Unit })

private fun errorBody(state: ErrorState, composer: Composer) {
    composer.startReplaceGroup(1927038336)
    // Text(message) with its default arguments.
    ComposeTextRenderer.text(state.message, EmptyModifier, Palette.unset, 0L, null, 0L, null, 0L, 1, true,
        Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
    composer.endGroup(false)
}

/** errorScreen's restart lambda. */
@Suppress("FunctionName")
fun ErrorScreenContent(state: ErrorState, changedFlags: Int): Function2<Any?, Any?, Any?> =
    { composer, _ -> errorScreen(state, composer as Composer, changedFlags or 1) }

/** The loading screen's body (nothing but the background). */
object StateCollectors {
    @JvmField
    val loadingContent = ComposableBlock(-1, false, DefaultContentBody())
}

/** Focuses a screen's first control once it is composed (LaunchedEffect body). */
class RequestFocusTask(@JvmField val requester: ComposeColorDefault, @JvmField val continuation: Any?, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        ComposeColorDefault.tryRequest(requester)
        return Unit
    }
}

// Restart lambdas: each runs its composable again with the same arguments (changed | 1).
class EnterExitRestart(
    val transition: StateTransition, val visible: Callback1, val modifier: Modifier, val enter: EnterSpec,
    val exit: ExitSpec, val shouldDispose: Callback2, val content: ComposableBlock, val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        animatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDispose, content, composer as Composer, changedFlags or 1)
}

class VisibilityRestart(
    val visible: Boolean, val modifier: Modifier, val enter: EnterSpec, val exit: ExitSpec, val label: String?,
    val content: ComposableBlock, val changedFlags: Int, val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (kind.toInt() == 0) animatedVisibility(visible, modifier, enter, exit, label, content, composer as Composer, changedFlags or 1)
        else animatedVisibilityWithDefaults(visible, modifier, enter, exit, label, content, composer as Composer, changedFlags or 1)
}

class VisibilityContentRestart(
    val transition: StateTransition, val visible: Callback1, val enter: EnterSpec, val exit: ExitSpec,
    val content: ComposableBlock, val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        animatedVisibilityForTransition(transition, visible, enter, exit, content, composer as Composer, changedFlags or 1)
}

class BoxRestart(
    val modifier: Modifier, val alignment: BiasPoint, val content: ComposableBlock, val changedFlags: Int, val defaultsMask: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        boxLayout(modifier, alignment, content, composer as Composer, changedFlags or 1, defaultsMask)
}

class ScreenRestart(val content: ComposableBlock, val changedFlags: Int, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = fullScreenBox(content, composer as Composer, changedFlags or 1)
}

class PendingRestart(
    val state: ConnectingState, val onRecheck: Callback0, val onLogout: Callback0, val changedFlags: Int, val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        pendingScreen(state, onRecheck, onLogout, composer as Composer, changedFlags or 1)
}

class LoginGateRestart(
    val model: LoginPollingViewModel, val content: ComposableFunction4, val changedFlags: Int, val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = loginGate(model, content, composer as Composer, changedFlags or 1)
}

class UpdateRequiredRestart(val state: UpdateRequiredState, val changedFlags: Int, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = updateRequiredScreen(state, composer as Composer, changedFlags or 1)
}

/** The SubcomposeLayout body of a box with constraints: composes content in the box's scope. */
class ContentWithPolicy(@JvmField val policy: Any?, @JvmField val content: ComposableBlock, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? = Unit
}

object LayoutCalls {
    /** SubcomposeLayout(modifier, measurePolicy): composes the content once, in place (not measured). */
    @Suppress("UNUSED_PARAMETER")
    fun subcomposeLayout(modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        if (measurePolicy is ContentWithPolicy) measurePolicy.content.renderScoped(null, composer, 0)
    }
}
