/*
 * TvUtils' pairing piece (TvConnectionScreen kind 1): the "connect your phone" screen with the
 * pairing code while PairingWaitingState waits. The stand-in composer draws nothing, so it composes
 * nothing.
 */
@file:JvmName("TvUtils")
@file:JvmMultifileClass
package unnamed

fun showLoadingState(info: PairingWaitingState, composer: Composer, changed: Int) {
}
