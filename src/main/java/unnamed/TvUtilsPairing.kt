/*
 * TvUtils' pairing piece (TvConnectionScreen kind 1 runs it again): the "connect your phone"
 * screen, TvConnectionScreen's column (title, instruction, the code and its notice) over the full
 * screen while PairingWaitingState waits.
 */
@file:JvmName("TvUtils")
@file:JvmMultifileClass
package unnamed

fun showLoadingState(info: PairingWaitingState, composer: Composer, changed: Int) {
    fullScreenBox(ComposableBlock(-1, true, TvConnectionScreen(info)), composer, 6)
}
