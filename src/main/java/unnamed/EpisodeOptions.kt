/*
 * Lets the episodes screen run LoadCoroutine kind 3 (EpisodesViewModel.requestPlayback): kind 3
 * loads an item's options through a ContentViewModel, picks the option whose label matches, and
 * hands the item with that option's id to a Callback. Here the options are the season's episodes
 * (PlaybackRepository2.fetchSeasonEpisodes, cached per the view model's download flag), the item is
 * the launch request and the callback hands the request on with the chosen episode's id.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object EpisodeOptions {
    /** A ContentViewModel whose options are the season's episodes of the request. */
    @JvmStatic
    fun viewModel(vm: EpisodesViewModel, request: CacheEntryInfo): ContentViewModel =
        ContentViewModel(
            object : ContentRepository {
                override fun loadOptions(item: PlaybackItem, useCache: Boolean, continuation: Continuation<Any?>): Any? {
                    val load: suspend () -> Any? = {
                        vm.repository.fetchSeasonEpisodes(request, useCache)?.map { OptionEntry(it.id, it.label) }
                    }
                    return load.startCoroutineUninterceptedOrReturn(continuation)
                }
            },
            object : ContentDataSource {
                // Kind 3 never refreshes sections.
                override fun refresh(source: ContentSource, items: List<*>, useCache: Boolean, continuation: Continuation<Any?>): Any? =
                    emptyList<Any?>()
            },
            vm.isDownloaded,
        )

    /** The request as the item kind 3 matches options for. */
    @JvmStatic
    fun item(request: CacheEntryInfo): PlaybackItem =
        PlaybackItem(request.key, request.displayName, null, emptyList<Any?>(), 0L)

    /** Hands the request on with the matched option's id (0 when none matched), as requestPlayback does. */
    @JvmStatic
    fun callback(request: CacheEntryInfo, onReady: Transform2): Callback = object : Callback {
        override fun accept(value: Any?) {
            onReady.invoke(CacheEntryInfo.copy(request, 0L, null, (value as PlaybackItem).optionId, 383))
        }
    }
}
