/*
 * The reads ComposeTrackState makes on its collaborators under its own names: a state flow's
 * flow (the flow itself, whose value is read), PageRepository's flow (the library pages, whose
 * every emission reloads the shelf) and a library record's groupId (the local library, for a
 * spoiler server its numeric id, that the shelf groups records and keys saved entries by).
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The state flow itself, under the name ComposeTrackState reads it by (settings.loadingState.flow.value). */
val <T> StateFlow<T>.flow: StateFlow<T> get() = this

/** The library pages; the shelf reloads on each emission. */
val PageRepository.flow: StateFlow<List<CueRecord>> get() = pagesFlow

/** The local library (a spoiler server's numeric id) the record is grouped and its saved entries keyed under. */
val CueRecord.groupId: Long? get() = localLibraryId
