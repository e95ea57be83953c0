/*
 * The members TimedActionLambda's kind 1 calls on a PlaybackReporter built as a count loader:
 * refreshTracks(generation) flushes the queued count requests for that generation.
 */
package unnamed

/** The count loader's flush under the name TimedActionLambda kind 1 calls it by. */
suspend fun PlaybackReporter.refreshTracks(generation: Long) = flushPending(generation)
