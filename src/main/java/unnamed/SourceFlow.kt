/*
 * The playback position (ms) as a state flow, which MusicHomeScreenKt.MusicSeekBar shows.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface SourceFlow : StateFlow<Any?>
