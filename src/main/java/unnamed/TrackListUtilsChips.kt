/*
 * TrackListUtilsKt's filter chips (ComposableBlock kind 27): a chip group whose chip selection goes to
 * onSelect, focus on the given requester. The stand-in composer draws nothing, so it composes nothing.
 */
@file:JvmName("TrackListUtilsKt")
@file:JvmMultifileClass
package unnamed

fun FilterChips(group: ChipGroupSpec?, onSelect: Transform2?, focus: ComposeColorDefault?, composer: Composer, changed: Int) {
}
