/*
 * TvUtils' session-state piece (ComposableBlock kind 15): the sign-in or device session's state with
 * its two actions. The stand-in composer draws nothing, so it composes nothing.
 */
@file:JvmName("TvUtils")
@file:JvmMultifileClass
package unnamed

fun showSessionState(session: SessionState?, firstAction: Action?, secondAction: Action?, composer: Composer, changed: Int) {
}
