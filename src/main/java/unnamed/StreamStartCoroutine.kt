/*
 * Sends view through the host's hook: modes 0–1 wrapped, mode 2 raw, others alternately wrapped.
 */
package unnamed

suspend fun startStream(hook: StreamHost, view: NoOpCallback, mode: Int) {
    val target = hook.hook ?: return
    when (mode.toByte()) {
        0.toByte(), 1.toByte() -> target.send(RequestWrapper(view))
        2.toByte() -> target.send(view)
        else -> target.send(RequestWrapperAlt(view))
    }
}
