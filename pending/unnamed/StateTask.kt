/*
 * Serves as one flow collector whose emit branches on kind, a byte fixed at construction, and
 * casts the four untyped arguments to whatever that branch needs. Kind 0 restarts a child
 * coroutine for each value. Kind 1 keeps a text input session in step with an enabled flag. Kind 2
 * tracks press, hover and focus for an indication node. Kind 3 merges search batches into a
 * model's state, and kind 4 arms a confirmation dialog. Any other kind treats the value as a
 * detail request and passes it to handleEvent.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Collector whose behaviour is picked by [kind]; the four arguments are the values it works on. */
class StateTask(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val kind: Byte,
) : FlowCollector<Any?> {
  /**
   * Each branch relies on the constructor arguments matching its kind; a mismatch fails with
   * ClassCastException at the first cast that does not fit.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0.toByte() -> {
        // Cancel the previous child and wait for it before starting the next one.
        val previous = first as Ref.ObjectRef<Any?>
        val job = previous.element as Job?
        if (job != null) {
          job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
          // Joining before the launch means the old block has fully finished, including its
          // cancellation handling, before the new one starts, so two blocks never overlap.
          job.join()
        }
        // The ref keeps the running job between emissions. UNDISPATCHED makes the new block start
        // at once in the caller and run until its first suspension.
        previous.element = (second as CoroutineScope).launch(
          start = CoroutineStart.UNDISPATCHED,
          block = TransformLatestBlock(
            third as ChannelFlowTransformLatest<*, *>,
            fourth as FlowCollector<Any?>,
            value,
            null,
          ) as suspend CoroutineScope.() -> Unit,
        )
      }
      1.toByte() -> {
        val enabled = value as Boolean
        val editor = third as EditorState
        val session = first as TextSession
        // The session is updated only while the flag is on and the session is still active; every
        // other case ends it.
        if (enabled && session.isActive()) {
          TextInputHelper.updateSession(second as EditorValue, session, editor.layout(), fourth as OffsetMapper, editor.delegate)
        } else {
          TextInputHelper.endSession(session)
        }
      }
      2.toByte() -> {
        val interaction = value as Interaction
        val focusCount = third as Ref.IntRef
        val hoverCount = second as Ref.IntRef
        val pressCount = first as Ref.IntRef
        // Counters rather than booleans let overlapping interactions stack: two presses and one
        // release leave pressCount at 1, so the node stays pressed. Interactions of any other type
        // change no counter.
        when (interaction) {
          is PressInteraction.Press -> pressCount.element++
          is PressInteraction.Release -> pressCount.element--
          is PressInteraction.Cancel -> pressCount.element--
          is HoverInteraction.Enter -> hoverCount.element++
          is HoverInteraction.Exit -> hoverCount.element--
          is FocusInteraction.Focus -> focusCount.element++
          is FocusInteraction.Unfocus -> focusCount.element--
        }
        val pressed = pressCount.element > 0
        val hovered = hoverCount.element > 0
        val focused = focusCount.element > 0
        val node = fourth as IndicationNode
        // Draw is invalidated only when at least one flag actually changed, so events that leave
        // the visible state the same cause no redraw.
        var invalidate = false
        if (node.isPressed != pressed) {
          node.isPressed = pressed
          invalidate = true
        }
        if (node.isHovered != hovered) {
          node.isHovered = hovered
          invalidate = true
        }
        if (node.isFocused != focused) {
          node.isFocused = focused
          invalidate = true
        }
        if (invalidate) {
          node.invalidateDraw()
        }
      }
      3.toByte() -> {
        val batch = value as SearchBatch
        val entries = second as LinkedHashMap<Any?, SearchEntry>
        // An entry whose key is already present replaces the old one, and LinkedHashMap keeps the
        // first insertion position. Entries build up across batches.
        for (entry in batch.items as Iterable<SearchEntry>) {
          entries[entry.key()] = entry
        }
        val state = (first as SearchModel).state
        val query = third as String
        val providers = fourth as List<Provider>
        // update can run this lambda more than once when writers contend, so the lambda only reads
        // entries and builds a fresh value.
        state.update { current ->
          val order = providers.withIndex().associate { it.value.id to it.index }
          val sorted = entries.values.sortedWith(IndexComparator(order, 3.toByte()))
          // An entry's score is its earliest match position across title and subtitle; a title
          // match at 3 and a subtitle match at 0 give 0. Entries where neither yields a position
          // are left out of scoring but stay in sorted.
          val scored = sorted.mapNotNull { entry ->
            val subtitle = entry.subtitle
            val score = listOfNotNull(
              TextMatch.indexOf(entry.item.title, query),
              if (subtitle != null) TextMatch.indexOf(subtitle, query) else null,
            ).minOrNull()
            if (score != null) Pair(entry, score) else null
          }
          // Earliest match wins; equal matches go to the lower category.
          val best = scored.minWithOrNull(Comparator { x, y ->
            val byScore = compareValues(x.second, y.second)
            if (byScore != 0) byScore
            else x.first.item.category().ordinal.compareTo(y.first.item.category().ordinal)
          })
          // When nothing scored, the hint falls back to the first PrimaryItem in provider order,
          // and it is null if there is none.
          val hint = best?.first ?: sorted.firstOrNull { it.item is PrimaryItem }
          val grouped = sorted.groupBy { it.item.category() }
          // complete stays true once any batch has reported it, and groupBy keeps the sorted order
          // inside each category.
          current.copy(complete = current.complete || batch.complete, result = SearchResult(hint, grouped))
        }
      }
      4.toByte() -> {
        val dialog = first as ConfirmDialog
        val action = DeferredCall(second as ChannelItem, third as PlayerPanel, fourth as ScreenController, dialog, 5.toByte())
        val visible: MutableState<Boolean> = dialog.visible
        // While the dialog is showing, a new request is ignored, so the confirm action behind the
        // visible dialog is never replaced.
        if (!visible.value) {
          dialog.onConfirm = action
          visible.value = true
        }
      }
      else -> handleEvent(value as DetailRequest)
    }
  }

  suspend fun handleEvent(request: DetailRequest) {
    val host = first as DetailHost
    val controller = second as ScreenController
    val loader = controller.loader
    // Only a request that is still the pending one gets handled.
    if (!host.requests.pending.compareAndSet(request, null)) return
    when (val outcome = loader.load(request)) {
      is ItemOutcome -> {
        val route = outcome.route
        controller.openItem(route.id, route.extra)
      }
      is GroupOutcome -> {
        val route = outcome.route
        controller.openGroup(route.id, route.extra)
      }
      is PlayOutcome -> {
        // The current session job is stopped, the player detached and the panel collapsed first.
        // Only then is the loader reset to an empty loading state and the new target opened.
        val panel = third as PlayerPanel
        val session = panel.session
        val job = session.job
        job?.cancel(null)
        session.player.attach(null)
        val expanded = panel.expanded
        expanded.value = false
        panel.playing.value = false
        (loader.state as MutableStateFlow<DetailState>).update {
          it.copy(items = emptyList(), loading = true, error = false, selection = null, playing = false)
        }
        (fourth as SearchModel).open(outcome.target, true)
      }
      // A failed load only shows a message, since the pending request was already cleared above.
      FailedOutcome -> host.messages.show("상세를 열 수 없어요")
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
