/*
 * What a playback socket's event handler answers for one event (PlaybackRetryController): keep
 * reading the session (CONTINUE), give this session up and open another (RETRY), or stop the loop
 * for good (FINISHED).
 */
package unnamed

enum class ErrorAction {
    CONTINUE,
    RETRY,
    FINISHED,
}
