/*
 * Starts a text-input session only from an attached node, and only when q80.W finds nothing for
 * the node's PersistentMap under defaultTextInputScope; a6.I never returns, and an unattached node reaches
 * ko0.g.
 */
package unnamed

object TextInputSessions {

    val defaultTextInputScope = jl0(ag1(29), 1)

    suspend fun establishTextInputSession(
        node: tn1,
        scope: i8,
    ) {
        if (node.a.x) {
            val nodeKey = bs2.U(node)
            val inputModifierNodeKey = bs2.T(node).M as PersistentMap
            if (q80.W(inputModifierNodeKey, defaultTextInputScope) == null) {
                startTextInputSession(nodeKey, scope)
            }
            r32.d()
            return
        }
        ko0.g("establishTextInputSession called from an unattached node")
    }

    suspend fun startTextInputSession(
        platformTextInputService: er2,
        scope: ComposeFunction,
    ): Nothing = (platformTextInputService as a6).I(scope)
}
