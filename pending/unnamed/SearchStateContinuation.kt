/*
 * Suspend helpers that flip a favorite or run a search, then write the outcome into a view model's
 * observable state. Each reads the current state value, builds a copy and assigns it back, so the
 * last assignment wins. The favorite helpers always clear the item's pending key, change the
 * favorite keys only on success and turn failures into a user message. The search helper waits for
 * any earlier search job before it starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun loadEpisodeSelection(
    viewModel: EpisodesViewModel,
    current: ToggleState,
    request: ReadyContent,
) {
    val ids = request.ids
    var toggle = current
    val notice = "찜을 변경하지 못했습니다. 잠시 뒤 다시 시도해 주세요."
    // Any state other than On counts as off, so the item is added; when On, the stored favoriteId
    // is deleted.
    val ok = if (toggle != ToggleState.On) {
        viewModel.repository.addFavorite(request.item, ids.mainId, ids.subId)
    } else {
        viewModel.repository.deleteFavorite(viewModel.favoriteId)
    }
    // On failure the toggle keeps the caller's state and favoriteId is left untouched.
    if (ok) {
        // Look the new entry up again to learn the id it was stored under
        val favorites = viewModel.repository.loadFavorites()
        // If the list cannot be loaded or the item is not found, favoriteId falls back to 0, so
        // the toggle reports Off even after a successful add.
        viewModel.favoriteId = if (favorites != null) {
            viewModel.repository.findFavorite(favorites, request.item, ids.mainId)?.id ?: 0L
        } else {
            0L
        }
        toggle = if (viewModel.favoriteId > 0L) ToggleState.On else ToggleState.Off
    }
    val state = viewModel.uiState
    // A successful change keeps whatever message was already shown; a failure replaces it with the
    // fixed notice.
    state.value = state.value.copy(
        message = if (ok) viewModel.uiState.value.message else notice,
        favorite = toggle,
    )
}

internal suspend fun loadMediaRecords(
    person: PersonInfo,
    host: CueRecord,
    remove: Boolean,
    viewModel: PeopleViewModel,
    key: PersonKey,
) {
    val state = viewModel.state
    val target = FavoriteTarget(FavoriteType.Person, host.parentId, person.personId)
    // A null or blank image URL falls back to the secondary one.
    val image = person.imageUrl?.takeUnless { it.isBlank() } ?: person.fallbackImageUrl
    val repository = viewModel.services.repository as MediaRepository
    val result: FavoriteResult = if (!remove) {
        repository.saveFavorite(
            PersonFavorites,
            FavoriteRequest(target, host.viewId, person.displayName, image, person.subtitle, null),
        )
    } else if (repository.removeFavorite(PersonFavorites, target)) {
        FavoriteSuccess
    } else {
        FavoriteFailure
    }
    val value = state.value
    val done = result == FavoriteSuccess
    var favorites = value.favoriteKeys
    // The key leaves the pending set on every outcome, while the favorite set changes only on
    // success.
    val pending = value.pendingKeys - key
    if (done) {
        favorites = if (remove) favorites - key else favorites + key
    }
    val okLabel = when (result) {
        FavoriteSuccess -> null
        is FavoriteError -> result.message
        FavoriteFailure -> "찜을 변경하지 못했습니다. 잠시 뒤 다시 시도해 주세요."
    }
    state.value = value.copy(favoriteKeys = favorites, pendingKeys = pending, message = okLabel)
}

internal suspend fun runSearchPipeline(
    query: String,
    viewModel: SearchViewModel2,
    scope: CoroutineScope,
    debounce: Boolean,
) {
    if (debounce) {
        // delay is cancellable, so cancelling during the 300 ms pause ends the call before any
        // state changes.
        delay(300L)
    }
    val job = viewModel.searchJob
    // Joining the previous search job keeps searches from overlapping.
    if (job != null) {
        job.join()
    }
    val session = viewModel.session
    // Without a session nothing is searched and the state is left as it is.
    if (session != null) {
        val state = viewModel.queryState
        state.value = state.value.copy(loading = true, error = null)
        val result = viewModel.librarySource.search(query, viewModel.allowEmpty) {
            viewModel.onSearchProgress(scope, query, session)
        }
        // Throws if the scope was cancelled during the search, so results are never applied to a
        // cancelled scope.
        scope.coroutineContext.ensureActive()
        viewModel.applyResults(query, result, session, true)
    }
}

internal suspend fun syncAccountQueue(
    item: CueRecord,
    viewModel: VaultShelfViewModel,
    request: FavoriteRequest,
    remove: Boolean,
    key: ShelfKey,
) {
    val state = viewModel.uiState
    // The favorite is toggled first; the state below is only updated when sync is enabled.
    val result = viewModel.toggleFavorite(request, remove)
    val done = result == FavoriteSuccess
    if (viewModel.settings.sync.enabled.value) {
        val value = state.value
        var favorites = value.favoriteKeys
        val servers = value.pendingKeys - key
        if (done) {
            favorites = if (remove) favorites - key else favorites + key
        }
        val message = when (result) {
            FavoriteSuccess -> null
            is FavoriteError -> result.message
            FavoriteFailure -> "찜을 변경하지 못했습니다. 잠시 뒤 다시 시도해 주세요."
        }
        state.value = value.copy(favoriteKeys = favorites, pendingKeys = servers, message = message)
        // The autoRefresh flag comes from the snapshot read before the update, and refresh runs
        // only after a successful change.
        if (done && value.autoRefresh) {
            viewModel.refresh()
        }
    }
}

internal suspend fun warmServerCache(
    scope: CoroutineScope,
    service: ServerInfo,
    config: CueRecord,
    refresh: Boolean,
) {
    // With no initial search there is nothing to warm or collect.
    val search = service.startInitialSearch(config, refresh) ?: return
    // Collection starts concurrently so it overlaps the warm request.
    val pending = scope.async { service.collectInitialResults(search, config) }
    if (config.warmable) {
        val url = "auth/talbenex/initial-search/warm?view=" + config.viewId + "&kind=" + config.kind
        service.warm(search, config, url, 1L)
    }
    // Awaiting last keeps the call suspended until results are collected and rethrows any failure
    // from collecting.
    pending.await()
}
