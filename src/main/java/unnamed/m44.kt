/*
 * Bound function references of one argument (Kotlin's FunctionReferenceImpl), merged under one
 * compiled name with a kind byte: kind 1 is BrowseViewModel::toggleGenre, kind 2
 * BrowseViewModel::setPosterSize; other kinds (the music player's toggleFavorite, the music
 * navigator's request) call the receiver's one-argument method of the reference's name.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class m44(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Transform2 {
    override fun invoke(value: Any?): Any? {
        val target = boundReceiver
        when (kind.toInt()) {
            1 -> (target as BrowseViewModel).toggleGenre(value as String)
            2 -> (target as BrowseViewModel).setPosterSize((value as Number).toInt())
            else -> {
                // The reference's own method on its receiver, found by name (one parameter).
                val method = target.javaClass.methods.first { it.name == name && it.parameterCount == 1 }
                try {
                    method.invoke(target, value)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw IllegalStateException(e.cause)
                }
            }
        }
        return Unit
    }
}
