/*
 * Stand-in for Compose animation's AnimatedVisibility(transition, visible, enter, exit, content)
 * under the facade name TvUtils: the content is shown, with the owner as its scope, while visible
 * holds for the owner's target state; nothing is animated.
 */
@file:JvmName("TvUtils")
@file:JvmMultifileClass

package unnamed

fun transitionContent(
    owner: SliderState,
    visible: Transform2,
    enter: EnterSpec,
    exit: ExitSpec,
    content: ContentSlot,
    composer: Composer,
    changedFlags: Int,
) {
    if (visible.invoke(owner.targetState.value) == true) {
        content.invoke(owner, composer, changedFlags)
    }
}
