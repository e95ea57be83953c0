/*
 * Holds static helpers for the screens. They fall into four groups: composable sections for
 * continue-watching and music lists, remember-style helpers that keep objects across calls through
 * composer slots, suspend helpers written as resumable frame state machines, and plain utilities
 * for playback errors, character offsets, mime types, colors and progress parameters. Every
 * composable follows one shape: it folds per-argument checks into a dirty mask, lets composer.N
 * decide whether the body runs, rebuilds cached lambdas only when their inputs changed, and ends
 * by storing a re-run object in restart.d. The rememberSaveable variants all funnel into
 * rememberSaveableArray, and both character-offset helpers try emojiCompatOrNull before
 * BreakIterator.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import android.text.Spanned
import android.view.View
import com.talbenex.tv.R
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects

/**
 * Abstract base whose behaviour lives entirely in the companion. An instance carries only kind,
 * which decides how hashCode and toString behave.
 */
abstract class MediaUiHelper {
    /**
     * Set to 7 and never reassigned, so hashCode and toString always take their 7 branch.
     */
    @JvmField
    val kind: Byte = 7

    companion object {

        /** The music library's effects over its view models: they load their own state, so nothing is started here. */
        @JvmStatic
        fun LibraryEffects(viewModel: MusicViewModel, libraryViewModel: LibraryViewModel, searchViewModel: SearchViewModel, holder: LibraryHolder, composer: Composer, changed: Int) {
        }

        /** The music library's scaffold: runs the screen's content (the title bar and panels draw nothing here). */
        @JvmStatic
        fun LibraryScaffold(screen: ScreenConfig, holder: LibraryHolder, routeKey: String, navigator: Navigator, content: Any?, composer: Composer, changed: Int) {
            (content as ComposeFunction).invoke(composer, 0)
        }

        /** ContinueWatchingSection under the name ActionInvoker3 replays it by. */
        @JvmStatic
        fun renderBindStateContent(state: ComposeStateHolder, onSelect: Transform2, composer: Composer, changed: Int) =
            ContinueWatchingSection(state, onSelect, composer, changed)

        /** playbackErrorAction as PlaybackEventHandler calls it, with the error's cause (none: the code decides). */
        @JvmStatic
        fun classify(errorCode: Int, cause: Throwable?): PlaybackErrorAction =
            playbackErrorAction(errorCode, cause ?: Throwable())

        /** The music search content ComposeBlock runs again: draws nothing under the stand-in composer. */
        @JvmStatic
        fun renderContent(viewModel: MusicViewModel, presenter: PresenterState, search: SearchViewModel, state: ContentState, composer: Composer, changed: Int) {
        }

        /**
         * Renders oh.j for state.selectedItem with select, detail and close callbacks built from
         * state, onSelect, the item and a refresh action. A null selection stores xf4 with tag 0
         * in restart.d and returns without drawing. The normal end uses tag 1. Each callback is
         * rebuilt only when one of its inputs changed or its slot still holds the a20.a sentinel.
         */
        @JvmStatic
        fun ContinueWatchingSection(state: ComposeStateHolder, onSelect: Transform2, composer: Composer, changed: Int) {
            composer.X(-2032097752)
            // Caller bits in 6 are reused as they are. Otherwise state is checked and 4 or 2 is
            // or'd in, with bit 8 of changed choosing h over f as the check. Example: changed 0
            // with a true check gives dirty 4.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            // onSelect adds 32 when its check is true, else 16. For changed 0 with both checks
            // true, dirty becomes 36.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 32 else 16)
            }
            // Both false checks give 2 and 16, so dirty and 0x13 equals 18 exactly when neither
            // argument was reported changed. That is the case in which composer.N may skip the
            // body and composer.Q runs instead.
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                var scopeSlot = composer.K()
                val empty = a20.a
                // The scope from ge1.M is created once and reused on every later pass, since
                // nothing here ever rebuilds this slot.
                if (scopeSlot === empty) {
                    scopeSlot = Equality.rememberScope(composer)
                    composer.g0(scopeSlot)
                }
                val scope = scopeSlot as x60
                val item = state.selectedItem.value
                // Returning here means none of the later slots are visited on this pass.
                if (item == null) {
                    val restart = composer.r()
                    if (restart != null) {
                        restart.block = xf4(state, onSelect, changed, 0)
                        return
                    }
                    return
                }
                val stateBits = dirty and 0xe
                // stateBits is 4 when the caller or the first check already flagged state.
                // Otherwise, if bit 8 is set, state is checked again with h. The refresh action
                // fa4 depends only on state and the scope.
                val refreshChanged = (stateBits == 4 || ((dirty and 8) != 0 && composer.h(state))) or composer.h(scope)
                var refreshSlot = composer.K()
                if (refreshChanged || refreshSlot === empty) {
                    refreshSlot = fa4(state, scope, 17)
                    composer.g0(refreshSlot)
                }
                val refreshAction = refreshSlot as Action
                // The select action also depends on onSelect (dirty bits 0x70 equal to 32) and on
                // the item, so a different selection yields a new sd instance.
                val selectChanged = (stateBits == 4 || ((dirty and 8) != 0 && composer.h(state))) or
                    ((dirty and 0x70) == 32) or composer.h(item)
                var selectSlot = composer.K()
                if (selectChanged || selectSlot === empty) {
                    selectSlot = sd(state, onSelect, item, 22)
                    composer.g0(selectSlot)
                }
                val selectAction = selectSlot as Action
                val stateChanged = stateBits == 4 || ((dirty and 8) != 0 && composer.h(state))
                // The detail action captures refreshAction, so it is rebuilt when refreshAction is
                // a new object, as well as when item or state change.
                val detailChanged = composer.h(item) or stateChanged or composer.f(refreshAction)
                var detailSlot = composer.K()
                if (detailChanged || detailSlot === empty) {
                    detailSlot = sd(state, item, refreshAction, 23)
                    composer.g0(detailSlot)
                }
                val detailAction = detailSlot as Action
                // The close action wraps only refreshAction, so only composer.f on refreshAction
                // can trigger a rebuild.
                val closeChanged = composer.f(refreshAction)
                var closeSlot = composer.K()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = e21(refreshAction, 2)
                    composer.g0(closeSlot)
                }
                oh.j(item, selectAction, detailAction, closeSlot as Action, composer, 0)
            } else {
                composer.Q()
            }
            // Reached after both the rendered and the skipped path. Tag 1 tells it apart from the
            // null-item exit.
            val restart = composer.r() ?: return
            restart.block = xf4(state, onSelect, changed, 1)
        }

        /**
         * Draws one card: s52.a with a84 content for item, wired to onClick, with modifier chained
         * after ta3.a. Below it come the title and an optional second line. The three checks
         * contribute 4/2, 32/16 and 256/128, so all-false gives dirty and 0x93 equal to 146, and
         * the body may be skipped. onClick's bits are shifted down by 6 into the flags passed to
         * s52.a.
         */
        @JvmStatic
        fun ContinueWatchingCard(item: ContinueWatchingAction, modifier: Modifier, onClick: Action, composer: Composer, changed: Int) {
            composer.X(1737706833)
            val dirty = changed or (if (composer.h(item)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                val companion = IdentityModifier.INSTANCE
                val sized = ComposeSizing.width(companion, 132.0f)
                val measurePolicy = ColumnLayout.measurePolicy(SpacedAlignment(6.0f, Errors(5.toByte())), DisplayBoundsStrategy.START_EDGE, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = ModifierMaterializer.materialize(composer, sized)
                // Opens the layout that composer.p(true) closes at the end of the body. The y42.x
                // calls that follow pass the measure policy, locals, hash and materialized
                // modifier in a fixed order. composer.S chooses between composer.k(ComposeNodeFactory.CONSTRUCTOR) and
                // composer.j0().
                composer.Z()
                if (composer.S) {
                    composer.k(ComposeNodeFactory.CONSTRUCTOR)
                } else {
                    composer.j0()
                }
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyHash)
                ComposeNodeApplier.updateNode(composer)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized)
                MusicUtils.CardItem(
                    onClick, ta3.a(companion, null, composer, 1).c(modifier), 0, 1.06f,
                    ComposeRememberLambda.rememberComposableLambda(1267452856, a84(item, 1), composer), composer,
                    ((dirty shr 6) and 0xe) or 0x6c00, 4
                )
                // The title is drawn with ComposeTextStyle.sp(14f) and the subtitle with ComposeTextStyle.sp(12f). Otherwise
                // both calls pass the same flag values.
                ComposeTextRenderer.text(item.title, null, Palette.primary, ComposeTextStyle.sp(14f), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818)
                // The card's click under its title, as a user finds the card (ShownClicks stands in for the semantics tree).
                ShownClicks.record(composer, item.title, onClick)
                // Falls back to the description when there is no subtitle
                var subtitle: String = item.subtitle
                if (subtitle.length == 0) {
                    subtitle = item.description
                }
                // When subtitle and description are both empty, no second line is drawn. A W group
                // is still opened in that branch so that composer.p(false) closes the same
                // structure either way.
                if (subtitle.length > 0) {
                    composer.W(-1995909053)
                    ComposeTextRenderer.text(subtitle, null, Palette.secondary, ComposeTextStyle.sp(12f), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818)
                } else {
                    composer.W(-1995812953)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.Q()
            }
            val restart = composer.r()
            if (restart != null) {
                restart.block = of4(item, modifier, onClick, changed, 1)
            }
        }

        /**
         * Shows the current playlist's tracks through j72.g with a play action and a close action.
         * A null currentPlaylist stores wa4 with tag 0 in restart.d and returns. The tracks come
         * from the player's uiState read through collectStateOf, not from the playlist object itself.
         */
        @JvmStatic
        fun FavoriteSongSection(screen: MusicScreenModel, composer: Composer, changed: Int) {
            composer.X(1968740679)
            val dirty = (if (composer.h(screen)) 4 else 2) or changed
            if (composer.N(dirty and 1, (dirty and 3) != 2)) {
                val playlist = screen.currentPlaylist.value
                if (playlist == null) {
                    val restart = composer.r()
                    if (restart != null) {
                        restart.block = wa4(screen, changed, 0)
                        return
                    }
                    return
                }
                val player = screen.viewModel.playerHolder.c()
                val playerState = collectStateOf(player.uiState, composer, 0)
                val playerChanged = composer.h(player)
                var effectSlot = composer.K()
                val empty = a20.a
                // The l94 effect is keyed on the player object. A different player yields a new
                // effect, handed to ge1.m together with that player.
                if (playerChanged || effectSlot === empty) {
                    effectSlot = l94(player, null, 1)
                    composer.g0(effectSlot)
                }
                Equality.LaunchedEffect(effectSlot as ComposeFunction, composer, player)
                val tracks = playerState.value.tracks
                val screenBits = dirty and 0xe
                // Play depends on screen, player and playlist. screenBits equal to 4 means the
                // screen was already reported changed, which avoids a second check.
                val playChanged = (screenBits == 4 || composer.h(screen)) or composer.h(player) or composer.h(playlist)
                var playSlot = composer.K()
                if (playChanged || playSlot === empty) {
                    playSlot = pa(screen, player, playlist, 20)
                    composer.g0(playSlot)
                }
                val onPlay = playSlot as ComposeFunction
                // Close depends only on screen, so a new player or playlist keeps the existing b54
                // instance.
                val closeChanged = screenBits == 4 || composer.h(screen)
                var closeSlot = composer.K()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = b54(screen, 4)
                    composer.g0(closeSlot)
                }
                j72.g(tracks, onPlay, closeSlot as Action, composer, 0)
            } else {
                composer.Q()
            }
            val restart = composer.r() ?: return
            restart.block = wa4(screen, changed, 1)
        }

        /**
         * Builds one i8 effect from all four arguments and hands it to ge1.o with viewModel,
         * trackState and trackId. The masks 0xe, 0x70 and 0x380 match the 4, 32 and 256 bits set
         * for viewModel, trackState and trackId, while brush is always checked directly. All-false
         * checks give dirty and 0x493 equal to 1170 (2+16+128+1024).
         */
        @JvmStatic
        fun TrackSection(viewModel: MusicViewModel, trackState: ComposeTrackState, trackId: TrackId, brush: ComposeBackgroundBrush, composer: Composer, changed: Int) {
            composer.X(-7749860)
            val dirty = (if (composer.h(viewModel)) 4 else 2) or changed or (if (composer.h(trackState)) 32 else 16) or
                (if (composer.h(trackId)) 256 else 128) or (if (composer.h(brush)) 2048 else 1024)
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val effectChanged = ((dirty and 0xe) == 4 || composer.h(viewModel)) or
                    ((dirty and 0x70) == 32 || composer.h(trackState)) or composer.h(brush) or
                    ((dirty and 0x380) == 256 || composer.h(trackId))
                var effectSlot = composer.K()
                if (effectChanged || effectSlot === a20.a) {
                    val effect = i8(viewModel, trackState, brush, trackId, null, 22)
                    composer.g0(effect)
                    effectSlot = effect
                }
                Equality.launchedEffect(viewModel, trackState, trackId, effectSlot as ComposeFunction, composer)
            } else {
                composer.Q()
            }
            val restart = composer.r()
            if (restart != null) {
                restart.block = am(viewModel, trackState, trackId, brush, changed, 16)
            }
        }

        /**
         * Provides MusicTrackActions to content through TrackActionsLocal, runs an nt effect keyed
         * on key, and shows a create dialog while brush.showCreateDialog is true. The actions bind
         * player.toggleFavorite and viewModel.navigator.request by method reference, plus xa4 for
         * the screen. The five arguments add 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. All
         * false gives dirtyAll and 0x2493 equal to 9362, which lets composer.N skip the body.
         */
        @JvmStatic
        fun FavoriteTrackRow(screen: MusicScreenModel, brush: ComposeBackgroundBrush, key: String, marker: ComposeNoneMarker, content: c10, composer: Composer, changed: Int) {
            composer.X(-417087083)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(screen) else composer.h(screen)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(brush)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(key)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // For marker, bit 0x1000 of changed chooses h over f as the check, the same way
                // bit 8 does for screen.
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(marker) else composer.h(marker)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.h(content)) 16384 else 8192) else dirty
            if (composer.N(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                val viewModel = screen.viewModel
                val player = viewModel.playerHolder.c()
                val playerState = collectStateOf(player.uiState, composer, 0)
                // Only a change in the favorites value recreates the actions. Otherwise the player
                // and navigator captured by the first instance stay in use.
                val favoritesChanged = composer.f(playerState.value.favorites)
                var actionsSlot = composer.K()
                val empty = a20.a
                if (favoritesChanged || actionsSlot === empty) {
                    actionsSlot = MusicTrackActions(
                        playerState.value.favorites,
                        m44(
                            1, player, MusicPlayer::class.java, "toggleFavorite",
                            "toggleFavorite(Lcom/talbenex/core/music/MusicTrackKey;)V", 0, 12
                        ),
                        xa4(screen, 0),
                        m44(
                            1, viewModel.navigator, MusicNavigator::class.java, "request",
                            "request(Lcom/talbenex/shared/music/MusicGo;)V", 0, 13
                        )
                    )
                    composer.g0(actionsSlot)
                }
                val actions = actionsSlot as MusicTrackActions
                // The effect is rebuilt when brush, key, marker or screen changed. key relies on
                // its dirty bits alone (0x380 equal to 256) with no second check.
                val effectChanged = composer.h(brush) or ((dirtyAll and 0x380) == 256) or
                    ((dirtyAll and 0x1c00) == 2048 || ((dirtyAll and 0x1000) != 0 && composer.h(marker))) or
                    ((dirtyAll and 0xe) == 4 || ((dirtyAll and 8) != 0 && composer.h(screen)))
                var effectSlot = composer.K()
                if (effectChanged || effectSlot === empty) {
                    val effect = nt(brush, key, marker, screen, null)
                    composer.g0(effect)
                    effectSlot = effect
                }
                Equality.LaunchedEffect(effectSlot as ComposeFunction, composer, key)
                // Shifting right by 9 moves content's 16384/8192 bits down to 32/16 for the
                // callee. For example, 16384 shr 9 is 32, which survives the 0x70 mask.
                FlowExtensions.provide(TrackActionsLocal.actions.a(actions), content, composer, ((dirtyAll shr 9) and 0x70) or 8)
                // The cast requires showCreateDialog to hold a Boolean. In the true branch,
                // confirm and dismiss are each rebuilt only when brush changed, and j72.i receives
                // the fixed title literal with an empty initial text.
                if (brush.showCreateDialog.value as Boolean) {
                    composer.W(-100092882)
                    val confirmChanged = composer.h(brush)
                    var confirmSlot = composer.K()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = yw3(brush, 9)
                        composer.g0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Transform2
                    val dismissChanged = composer.h(brush)
                    var dismissSlot = composer.K()
                    if (dismissChanged || dismissSlot === empty) {
                        dismissSlot = ra4(brush, 2)
                        composer.g0(dismissSlot)
                    }
                    j72.i("새 플리", "", onConfirm, dismissSlot as Action, composer, 54)
                    composer.p(false)
                } else {
                    composer.W(-99940083)
                    composer.p(false)
                }
            } else {
                composer.Q()
            }
            val restart = composer.r()
            if (restart != null) {
                restart.block = k74(screen, brush, key, marker, content, changed, 3)
            }
        }

        /**
         * Lays out a header, an optional status message and a horizontal list of items. An empty
         * list stores yf4 with tag 1 in restart.d and returns. The normal end uses tag 0, the
         * reverse of ContinueWatchingSection. The status flow is collected through collectStateOf only when
         * state.session and its status exist, and each branch opens its own W group.
         */
        @JvmStatic
        fun ContinueWatchingRow(items: List<ContinueWatchingAction>, state: ComposeStateHolder, onSelect: Transform2, composer: Composer, changed: Int) {
            composer.X(127806673)
            val dirty = changed or (if (composer.f(items)) 4 else 2) or (if (composer.h(state)) 32 else 16) or
                (if (composer.h(onSelect)) 256 else 128)
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                if (items.isEmpty()) {
                    val restart = composer.r()
                    if (restart != null) {
                        restart.block = yf4(items, state, onSelect, changed, 1)
                        return
                    }
                    return
                }
                val listState = bn1.a(0, composer, 3)
                val session = state.session
                val statusFlow = if (session != null) session.status else null
                val status = if (statusFlow == null) {
                    composer.W(-2147187981)
                    composer.p(false)
                    null
                } else {
                    composer.W(-1731832114)
                    val collected = collectStateOf(statusFlow, composer, 0)
                    composer.p(false)
                    collected
                }
                // Null when there is no session, no status flow, or no message in the current
                // status. In any of those cases no message line is drawn.
                val message = status?.value?.message
                val first = CollectionUtils.firstOrNull(items)
                // Focus key built from the first item of the row
                f92.b(if (first != null) "${first.type}:${first.parentId}:${first.id}" else null, listState, composer, 0)
                val measurePolicy = ColumnLayout.measurePolicy(SpacedAlignment(8.0f, Errors(5.toByte())), DisplayBoundsStrategy.START_EDGE, composer, 6)
                val compositeKeyHash = composer.T.hashCode()
                val locals = composer.l()
                val companion = IdentityModifier.INSTANCE
                val materialized = ModifierMaterializer.materialize(composer, companion)
                composer.Z()
                if (composer.S) {
                    composer.k(ComposeNodeFactory.CONSTRUCTOR)
                } else {
                    composer.j0()
                }
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyHash)
                ComposeNodeApplier.updateNode(composer)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized)
                ComposeTextRenderer.text("이어보기", null, Palette.primary, ComposeTextStyle.sp(20f), cx0.h, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026)
                if (message == null) {
                    composer.W(-451879797)
                } else {
                    composer.W(-451879796)
                    ComposeTextRenderer.text(message, null, Palette.secondary, ComposeTextStyle.sp(15f), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
                composer.p(false)
                // The horizontal inset comes from state.horizontalPadding, so it changes whenever
                // the holder's padding does.
                val rowModifier = oh.r(ComposeColorDefault.focusRequester(companion, state.horizontalPadding), ComposeColorDefault.DEFAULT)
                val arrangement = FlowExtensions.J(8.0f, 1)
                val spacing = SpacedAlignment(16.0f, Errors(5.toByte()))
                // contentChanged is an int OR of three 0/1 flags for items, state and onSelect,
                // and any 1 rebuilds the ef4 content lambda. items and onSelect use their dirty
                // bits alone, while state falls back to composer.h.
                val itemsBits = if ((dirty and 0xe) != 4) 0 else 1
                val contentChanged = (if ((dirty and 0x70) != 32 && !composer.h(state)) 0 else 1) or itemsBits or
                    (if ((dirty and 0x380) == 256) 1 else 0)
                var contentSlot = composer.K()
                if (contentChanged != 0 || contentSlot === a20.a) {
                    contentSlot = ef4(items, state, onSelect, 2)
                    composer.g0(contentSlot)
                }
                LayoutHelpers.lazyRow(rowModifier, listState, arrangement, spacing, null, null, false, null, contentSlot as Transform2, composer, 24960, 488)
                composer.p(true)
            } else {
                composer.Q()
            }
            val restart = composer.r() ?: return
            restart.block = yf4(items, state, onSelect, changed, 0)
        }

        /**
         * When transition.g() is true, animation.g receives both initialValue and targetValue.
         * Otherwise animation.h receives only targetValue and spec. All five arguments are checked
         * with composer.f, and all-false gives dirty and 0x2493 equal to 9362.
         */
        @JvmStatic
        fun SliderContent(transition: k34, animation: h34, initialValue: Float?, targetValue: Float?, spec: ig4, composer: Composer, changed: Int) {
            composer.X(867041821)
            val dirty = (if (composer.f(transition)) 4 else 2) or changed or (if (composer.f(animation)) 32 else 16) or
                (if (composer.f(initialValue)) 256 else 128) or (if (composer.f(targetValue)) 2048 else 1024) or
                (if (composer.f(spec)) 16384 else 8192)
            if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (transition.g()) {
                    animation.g(initialValue, targetValue, spec)
                } else {
                    animation.h(targetValue, spec, null, null)
                }
            } else {
                composer.Q()
            }
            val restart = composer.r()
            if (restart != null) {
                restart.block = gv2(transition, animation, initialValue, targetValue, spec, changed, 2)
            }
        }

        /**
         * Suspends until the callback registered through producer.o0 resumes the cancellable, then
         * runs onClose. Label 0 is the first entry and label 1 the resumption. onClose.a() runs on
         * normal completion and also before any Throwable is rethrown on either label. If the
         * frame context's m4.e0 element is not producer, ko0.j is called and null is returned
         * without running onClose.
         */
        @JvmStatic
        fun ProducerAwaitClose(producer: i33, onClose: Action, continuation: q50): Any? {
            // Resumes from the saved frame when re-entered after suspension
            val frame = if (continuation is g33 && (continuation.p and Int.MIN_VALUE) != 0) {
                // Subtracting Int.MIN_VALUE clears the flag bit, leaving the plain label in p for
                // the when below.
                continuation.p = continuation.p - Int.MIN_VALUE
                continuation
            } else {
                g33(continuation)
            }
            val result = frame.h
            var block = onClose
            when (frame.p) {
                0 -> {
                    h62.F(result)
                    val context = frame.b
                    if (context.o(m4.e0) !== producer) {
                        ko0.j("awaitClose() can only be invoked from the producer context")
                        return null
                    }
                    val outcome: Any?
                    try {
                        // block is stored in the frame before suspending so label 1 can recover
                        // it, since locals are lost once COROUTINE_SUSPENDED is returned.
                        frame.f = block
                        frame.p = 1
                        val cancellable = ss(1, hw1.N(frame))
                        // u() is called on the cancellable before the callback is registered. t()
                        // then yields either COROUTINE_SUSPENDED or a finished result.
                        cancellable.u()
                        producer.o0(l9(cancellable, 2))
                        outcome = cancellable.t()
                    } catch (e: Throwable) {
                        block.invoke()
                        throw e
                    }
                    // On suspension onClose is not run here. It runs when the frame re-enters with
                    // label 1.
                    if (outcome === y60.COROUTINE_SUSPENDED) {
                        return y60.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    block = frame.f
                    try {
                        h62.F(result)
                    } catch (e: Throwable) {
                        block.invoke()
                        throw e
                    }
                }
                else -> {
                    ko0.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            block.invoke()
            return bi4.a
        }

        /**
         * Worked cases: status 403 gives STREAM_LIMIT, 410 gives SKIP_TRACK, 503 gives
         * PAUSE_FOR_CONNECTION and 500 gives PAUSE. With no ra2 in the chain, errorCode 3002 or
         * 4006 gives SKIP_TRACK, 2001 gives PAUSE_FOR_CONNECTION, and any other code, such as
         * 1000, gives PAUSE. Any HTTP status found always outranks errorCode.
         */
        @JvmStatic
        fun playbackErrorAction(errorCode: Int, error: Throwable): PlaybackErrorAction {
            // The first HTTP status found in the cause chain decides the action
            val causes = ji3.B(error, tm1(13))
            val httpErrors = rs0(causes, true, k9.h)
            val iterator = qs0(httpErrors)
            val hasNext = iterator.hasNext()
            // Only the first match is used, so later HTTP errors deeper in the chain are ignored.
            // An empty sequence gives null.
            val httpError = (if (!hasNext) null else iterator.next()) as ra2?
            val status: Int? = httpError?.a
            return when {
                status == 403 -> PlaybackErrorAction.STREAM_LIMIT
                status == 404 || status == 410 -> PlaybackErrorAction.SKIP_TRACK
                status != null && status in 502..504 -> PlaybackErrorAction.PAUSE_FOR_CONNECTION
                status != null -> PlaybackErrorAction.PAUSE
                errorCode in 3001..3004 || errorCode in 4001..4006 -> PlaybackErrorAction.SKIP_TRACK
                errorCode in 2000..2002 -> PlaybackErrorAction.PAUSE_FOR_CONNECTION
                else -> PlaybackErrorAction.PAUSE
            }
        }

        /**
         * Creates an f34 for transition, recreated only when transition changes, and passes it
         * with an l63 object to ge1.i. While transition.g() is true and animation.b holds data,
         * every call pushes values derived from animation.c.f() into data.a.g. The same f34
         * instance is returned until transition changes.
         */
        @JvmStatic
        fun flowStateHolder(transition: k34, converter: uo2, label: String, composer: Composer): f34 {
            val transitionChanged = composer.f(transition)
            var animationSlot = composer.K()
            val empty = a20.a
            if (transitionChanged || animationSlot === empty) {
                animationSlot = f34(transition, converter, label)
                composer.g0(animationSlot)
            }
            val animation = animationSlot as f34
            val disposeChanged = composer.f(transition) or composer.h(animation)
            var disposeSlot = composer.K()
            if (disposeChanged || disposeSlot === empty) {
                disposeSlot = l63(transition, animation, 16)
                composer.g0(disposeSlot)
            }
            Equality.DisposableEffect(animation, disposeSlot as Transform2, composer)
            if (transition.g()) {
                val data = animation.b.value as e34?
                if (data != null) {
                    val owner = animation.c
                    data.a.g(data.d.b(owner.f().a), data.d.b(owner.f().b), data.b.b(owner.f()) as ts0)
                }
            }
            return animation
        }

        /**
         * Returns the end of an emoji span at offset when emoji support is ready, otherwise the
         * next boundary from BreakIterator. processor.O scans a window of at most 16 chars on each
         * side of offset; for example, offset 40 in a 100-char string scans 24 to 56. A span end
         * of -1 means no emoji and falls through. BreakIterator.following returns
         * BreakIterator.DONE after the last boundary.
         */
        @JvmStatic
        fun getNextCharacterOffset(text: String, offset: Int): Int {
            val emojiCompat = emojiCompatOrNull()
            var emojiEnd: Int? = null
            if (emojiCompat != null) {
                o92.f("Not initialized yet", emojiCompat.c() == 1)
                o92.e("charSequence cannot be null", text)
                val processor = emojiCompat.e.b
                var spanEnd = -1
                // An offset outside 0 until text.length leaves spanEnd at -1, so BreakIterator
                // handles that offset instead.
                if (offset >= 0 && offset < text.length) {
                    var found = false
                    val chars: Any = text
                    if (chars is Spanned) {
                        val spans = chars.getSpans(offset, offset + 1, sg4::class.java)
                        if (spans.size > 0) {
                            spanEnd = chars.getSpanEnd(spans[0])
                            found = true
                        }
                    }
                    if (!found) {
                        spanEnd = (processor.O(
                            text, Math.max(0, offset - 16), Math.min(text.length, offset + 16),
                            Int.MAX_VALUE, true, im0(offset)
                        ) as im0).d
                    }
                }
                if (spanEnd != -1) {
                    emojiEnd = spanEnd
                }
            }
            if (emojiEnd != null) {
                return emojiEnd
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.following(offset)
        }

        /**
         * Queries emojiCompat.b at offset - 1 clamped to 0, so offsets 0 and 1 both query index 0.
         * A result of -1 falls back to BreakIterator.preceding, which returns BreakIterator.DONE
         * when offset is at the first boundary.
         */
        @JvmStatic
        fun getPreviousCharacterOffset(text: String, offset: Int): Int {
            val emojiCompat = emojiCompatOrNull()
            var emojiStart: Int? = null
            if (emojiCompat != null) {
                val start: Int = emojiCompat.b(text, Math.max(0, offset - 1))
                if (start != -1) {
                    emojiStart = start
                }
            }
            if (emojiStart != null) {
                return emojiStart
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.preceding(offset)
        }

        /**
         * Embeds value through string templating, so a null value appears as the word null in the
         * message.
         */
        @JvmStatic
        fun unsavedMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Checks the view itself first, then each next step produced by y42.o, returning the first
         * co4 stored under the view_tree_view_model_store_owner tag. The walk ends with null as
         * soon as a step is null or not a View.
         */
        @JvmStatic
        fun findViewTreeOwner(view: View): co4? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_view_model_store_owner)
                val owner = tag as? co4
                if (owner != null) return owner
                val parent = y42.o(current)
                current = parent as? View
            }
            return null
        }

        /**
         * Each entry must be a j24, or the cast throws. Only image/heic (reported as image/heif)
         * and image/avif set imageType, so other image types leave it null. Examples: [heic image,
         * audio] gives audio/mp4, [heic image] gives image/heif, and an empty list gives
         * application/mp4. A matching video entry returns at once, and later entries are never
         * read.
         */
        @JvmStatic
        fun findMimeType(list: ArrayList<*>): String {
            // Video wins over audio, audio over still images
            var hasAudio = false
            var imageType: String? = null
            for (entry in list) {
                val mimeType = (entry as j24).a.g.n
                when {
                    u52.l(mimeType) -> return "video/mp4"
                    u52.i(mimeType) -> hasAudio = true
                    u52.j(mimeType) -> when {
                        Objects.equals(mimeType, "image/heic") ->
                            imageType = "image/heif"
                        Objects.equals(mimeType, "image/avif") ->
                            imageType = "image/avif"
                    }
                }
            }
            return when {
                hasAudio -> "audio/mp4"
                imageType != null -> imageType
                else -> "application/mp4"
            }
        }

        /**
         * Returns the instance only when cm0.d() is true and its c() reports 1. Both
         * character-offset helpers treat null as a signal to use BreakIterator.
         */
        @JvmStatic
        fun emojiCompatOrNull(): cm0? {
            if (cm0.d()) {
                val emojiCompat = cm0.a()
                if (emojiCompat.c() == 1) {
                    return emojiCompat
                }
            }
            return null
        }

        /**
         * An alpha that is NaN or at least 1 returns color unchanged. Otherwise ry.b rebuilds
         * color with ry.c(color) multiplied by alpha, so 0.5 halves that component. Negative alpha
         * is multiplied in as well.
         */
        @JvmStatic
        fun scaleColor(color: Long, alpha: Float): Long {
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) ry.b(color, ry.c(color) * alpha) else color
        }

        /** mutableStateOf(value) as SessionController calls it: a typed snapshot state. */
        @JvmStatic
        fun <T> createState(value: T): androidx.compose.runtime.MutableState<T> =
            androidx.compose.runtime.mutableStateOf(value)

        /**
         * Wraps value in an ObservableState, which compares values structurally (equals), as the
         * t62.C policy did. rememberMutableState calls this only for its
         * first creation.
         */
        @JvmStatic
        fun createMutableHolder(value: Any?): ObservableState {
            return ObservableState(value)
        }

        /**
         * Fills the progress payload, with type always set to progress. A non-null
         * playback.contextToken is preferred over the decision's context token. duration_ms is
         * added only when durationMs is non-null. decision is audio_transcode when the source
         * carries a transcode ticket and direct_play otherwise. delivery_mode is
         * cloud_direct only when status equals ready, so null or any other status gives
         * server_proxy.
         */
        @JvmStatic
        fun buildProgressParams(source: PlaybackStart, position: ProgressPosition, playback: PlaybackSource, deviceId: String, deviceName: String?): JsonObject {
            val builder = JsonBuilder()
            builder.put(JsonPrimitive("progress"), "type")
            builder.put("part_id", source.mediaId)
            val item = source.item
            builder.put("metadata_item_id", item.modifiedAt)
            builder.put("library_view_id", source.view.libraryId)
            builder.put("view_item_id", item.createdAt)
            val contextToken = playback.contextToken
            builder.put(JsonPrimitive(if (contextToken == null) source.decision.contextToken else contextToken), "playback_context_token")
            builder.put("position_ms", position.positionMs)
            val duration = position.durationMs
            if (duration != null) {
                builder.put("duration_ms", duration.toLong())
            }
            builder.put("watched_ms", position.watchedMs)
            builder.put(JsonPrimitive(position.state), "state")
            builder.put(JsonPrimitive(deviceId), "device_id")
            builder.put(JsonPrimitive(deviceName), "device_name")
            builder.put(JsonPrimitive(source.sessionId), "client_session_id")
            builder.put(JsonPrimitive(if (playback.ticket != null) "audio_transcode" else "direct_play"), "decision")
            builder.put(JsonPrimitive(if (playback.status == "ready") "cloud_direct" else "server_proxy"), "delivery_mode")
            builder.put(JsonPrimitive("general"), "platform")
            builder.put(JsonPrimitive("media3"), "player")
            return builder.build()
        }

        /**
         * Creates a jq buffer, passes it to flow.a.u, and returns it after calling bs2.w(owner,
         * null). A Throwable on either label instead calls bs2.w with that error and rethrows, so
         * each completion path reaches bs2.w once. flow and buffer are stored in the frame before
         * label 1 is set, so a resumption can restore them.
         */
        @JvmStatic
        fun collectChannel(flow: qo3, continuation: q50): Any? {
            // Resumes from the saved frame when re-entered after suspension
            val frame = if (continuation is kj4 && (continuation.q and Int.MIN_VALUE) != 0) {
                continuation.q = continuation.q - Int.MIN_VALUE
                continuation
            } else {
                kj4(continuation)
            }
            val result = frame.p
            val buffer: jq
            val owner: qo3
            when (frame.q) {
                0 -> {
                    h62.F(result)
                    val outcome: Any
                    try {
                        buffer = jq()
                        frame.f = flow
                        frame.h = buffer
                        frame.q = 1
                        flow.a.u(buffer)
                        outcome = bi4.a
                    } catch (e: Throwable) {
                        bs2.w(flow, e)
                        throw e
                    }
                    if (outcome === y60.COROUTINE_SUSPENDED) {
                        return y60.COROUTINE_SUSPENDED
                    }
                    owner = flow
                }
                1 -> {
                    buffer = frame.h
                    owner = frame.f
                    try {
                        h62.F(result)
                    } catch (e: Throwable) {
                        bs2.w(owner, e)
                        throw e
                    }
                }
                else -> {
                    ko0.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            bs2.w(owner, null)
            return buffer
        }

        /**
         * Forwards a copy of inputs with the q80.e saver and the fixed flag value 3456.
         */
        @JvmStatic
        fun rememberSaveableList(inputs: Array<Any?>, init: Action, composer: Composer): Any? {
            return rememberSaveableArray(Arrays.copyOf(inputs, inputs.size), q80.e, init, composer, 3456)
        }

        /**
         * The key is composer.T written in base 36; for example, 35 becomes z and 36 becomes 10.
         * On first use the value is restored from registry.f(key) through saver.a, or else built
         * with init.a(), and kept in an rc3 holder. If inputs no longer equal holder.h, or the
         * stored value is null, init.a() runs again and its result is returned. The z83 update is
         * rebuilt when holder, saver, registry, key, value or inputs changed, and is then handed
         * to ge1.s.
         */
        @JvmStatic
        fun rememberSaveableArray(inputs: Array<Any?>, saver: id3, init: Action, composer: Composer, changed: Int): Any? {
            val hash = composer.T
            bs2.v(36)
            val key = java.lang.Long.toString(hash, 36)
            val registry = composer.j(xc3.a) as vc3?
            var holderSlot = composer.K()
            var value: Any? = null
            val empty = a20.a
            if (holderSlot === empty) {
                val saved = if (registry != null) registry.f(key) else null
                val restored = if (saved != null) saver.a(saved) else null
                val initial = if (restored == null) init.invoke() else restored
                val created = rc3(saver, registry, key, initial, inputs)
                composer.g0(created)
                holderSlot = created
            }
            val holder = holderSlot as rc3
            // Arrays.equals compares element by element with equals, so a new array with equal
            // contents still reuses the stored value.
            if (Arrays.equals(inputs, holder.h)) {
                value = holder.f
            }
            if (value == null) {
                value = init.invoke()
            }
            val anyChanged = composer.h(holder) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.h(saver)) || (changed and 0x30) == 32) or
                composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
            var updateSlot = composer.K()
            val result: Any?
            if (!anyChanged && updateSlot !== empty) {
                result = value
            } else {
                result = value
                val update = z83(holder, saver, registry, key, value, inputs, 0)
                composer.g0(update)
                updateSlot = update
            }
            Equality.SideEffect(updateSlot as Action, composer)
            return result
        }

        /**
         * Builds the flags from changed: bits 0x380 move up to 0x1c00 and 0x180 is always set, so
         * changed 0x380 gives 0x1d80. The 0x70 bits of the result are always 0, so
         * rememberSaveableArray checks saver with composer.h.
         */
        @JvmStatic
        fun rememberSaveableOverload(inputs: Array<Any?>, saver: id3, init: Action, composer: Composer, changed: Int): Any? {
            return rememberSaveableArray(Arrays.copyOf(inputs, inputs.size), saver, init, composer, ((changed shl 3) and 0x1c00) or 0x180)
        }

        /**
         * Creates the holder only once, then overwrites its value with the argument on every call,
         * so it always holds the latest value passed in.
         */
        @JvmStatic
        fun rememberMutableState(value: Any?, composer: Composer): ObservableState {
            var slot = composer.K()
            if (slot === a20.a) {
                slot = createMutableHolder(value)
                composer.g0(slot)
            }
            val state = slot as ObservableState
            state.value = value
            return state
        }

        /**
         * Runs a de3 block through state.e with dj2.Default and returns consumed.a from the e83
         * the block received. The e83 is stored in the frame before suspending so label 1 can
         * return it after resumption. Any label other than 0 or 1 calls ko0.j and returns null.
         */
        @JvmStatic
        fun animateFloatValue(state: je3, delta: Float, continuation: q50): Any? {
            // Resumes from the saved frame when re-entered after suspension
            val frame = if (continuation is ce3 && (continuation.p and Int.MIN_VALUE) != 0) {
                continuation.p = continuation.p - Int.MIN_VALUE
                continuation
            } else {
                ce3(continuation)
            }
            val result = frame.h
            val consumed: e83
            if (frame.p != 0) {
                if (frame.p != 1) {
                    ko0.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                consumed = frame.f
                h62.F(result)
            } else {
                h62.F(result)
                consumed = e83()
                val block = de3(consumed, delta, null)
                frame.f = consumed
                frame.p = 1
                val outcome = state.e(dj2.Default, block, frame)
                if (outcome === y60.COROUTINE_SUSPENDED) {
                    return y60.COROUTINE_SUSPENDED
                }
            }
            return consumed.a
        }

        /**
         * Creates the k34 once from the first initialState and label. Later calls do not recreate
         * it; instead they pass the new initialState to transition.a, keeping changed's 0xe and 8
         * bits and always setting 0x30. The yw3 object is also created once and passed with
         * transition to ge1.i.
         */
        @JvmStatic
        fun rememberSliderState(initialState: Any?, label: String, composer: Composer, changed: Int): k34 {
            var transitionSlot = composer.K()
            val empty = a20.a
            if (transitionSlot === empty) {
                transitionSlot = k34(n22(initialState), null, label)
                composer.g0(transitionSlot)
            }
            val transition = transitionSlot as k34
            transition.a(initialState, composer, (changed and 8) or 0x30 or (changed and 0xe))
            var disposeSlot = composer.K()
            if (disposeSlot === empty) {
                disposeSlot = yw3(transition, 4)
                composer.g0(disposeSlot)
            }
            Equality.DisposableEffect(transition, disposeSlot as Transform2, composer)
            return transition
        }
    }

    /**
     * Because kind is always 7, the hash is that of toString, so instances with equal toString
     * text hash alike.
     */
    override fun hashCode(): Int {
        return when (kind.toInt()) {
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * A null result from h83.a(javaClass).c() throws NullPointerException at the !! operator.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            7 -> h83.a(javaClass).c()!!
            else -> super.toString()
        }
    }
}

// Restart blocks of the composables above: each composes its function again with the same
// arguments (change flags with bit 0 set, as the runtime forces a recomposed scope to run). The
// tag tells apart the early-return and the normal end of the same function; both replay it.

class xf4(
    @JvmField val state: ComposeStateHolder,
    @JvmField val onSelect: Transform2,
    @JvmField val changed: Int,
    @JvmField val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        MediaUiHelper.ContinueWatchingSection(state, onSelect, composer as Composer, changed or 1)
        return Unit
    }
}

class of4(
    @JvmField val item: ContinueWatchingAction,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: Action,
    @JvmField val changed: Int,
    @JvmField val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        MediaUiHelper.ContinueWatchingCard(item, modifier, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

class wa4(@JvmField val screen: MusicScreenModel, @JvmField val changed: Int, @JvmField val tag: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        MediaUiHelper.FavoriteSongSection(screen, composer as Composer, changed or 1)
        return Unit
    }
}

class k74(
    @JvmField val screen: MusicScreenModel,
    @JvmField val brush: ComposeBackgroundBrush,
    @JvmField val key: String,
    @JvmField val marker: ComposeNoneMarker,
    @JvmField val content: c10,
    @JvmField val changed: Int,
    @JvmField val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        MediaUiHelper.FavoriteTrackRow(screen, brush, key, marker, content, composer as Composer, changed or 1)
        return Unit
    }
}

class yf4(
    @JvmField val items: List<ContinueWatchingAction>,
    @JvmField val state: ComposeStateHolder,
    @JvmField val onSelect: Transform2,
    @JvmField val changed: Int,
    @JvmField val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        MediaUiHelper.ContinueWatchingRow(items, state, onSelect, composer as Composer, changed or 1)
        return Unit
    }
}

// ContinueWatchingRow's lazy-row content (mode 2: one card per item) is ActionDispatcher under its shrunk name.
typealias ef4 = ActionDispatcher

/** ContinueWatchingSection's close action (kind 2): runs the action it wraps (fa4 kind 17, which closes the panel). */
class e21(@JvmField val action: Action, @JvmField val kind: Int) : Action {
    override fun invoke(): Any? = action.invoke()
}

/** Dismisses the "new playlist" dialog (kind 2). */
class ra4(@JvmField val brush: ComposeBackgroundBrush, @JvmField val kind: Int) : Action {
    override fun invoke(): Any? {
        brush.showCreateDialog.value = false
        return Unit
    }
}
