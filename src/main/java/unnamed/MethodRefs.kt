/*
 * Bound method references the music service hands out (to its session player, session callback,
 * artwork loader and the MusicServiceHooks), with no, two and three arguments. Each keeps
 * Kotlin's reference description (owner, name, JVM signature) in FunctionReferenceImpl, which
 * gives equality and toString, and invoke calls the named method on the bound receiver. The kind
 * byte tells apart references that share a shape, as the merged classes of the original did.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/** Finds the named method of the receiver that takes [argCount] arguments. */
private fun FunctionReferenceImpl.target(argCount: Int): Method =
    boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == argCount }

/**
 * Calls the referenced method, rethrowing what it throws unwrapped (named apart from the member
 * KCallable.call, which would win over an extension of the same name and needs kotlin-reflect).
 */
private fun FunctionReferenceImpl.callTarget(vararg args: Any?): Any? =
    try {
        target(args.size).invoke(boundReceiver, *args) ?: Unit
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

open class NullaryMethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Action {
    override fun invoke(): Any? = callTarget()
}

/**
 * The no-argument reference under the name the screens use (skip(), next(), logout() ...). The
 * screens cast it to CodeBinding before using it as an Action, so it stands on CodeBinding, whose
 * description gives equality; invoke calls the named method on the bound receiver.
 */
class MethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : CodeBinding(arity, receiver, owner, name, signature, flags), Action {
    override fun invoke(): Any? =
        try {
            boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == 0 }.invoke(boundReceiver) ?: Unit
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
}

class BinaryMethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callTarget(p1, p2)
}

/**
 * Three arguments; for a suspend function (readArtwork) the third is the continuation, which
 * the method takes as its last JVM parameter.
 */
class TernaryMethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = callTarget(p1, p2, p3)
}
