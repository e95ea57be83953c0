/*
 * Stand-in for kotlinx.coroutines' ThreadLocalEventLoop: each thread's TaskEventLoop, made on first
 * use by current(); threadLocal reads it without making one.
 */
package unnamed

object EventLoopHolder {
    @JvmField
    val threadLocal: ThreadLocal<TaskEventLoop> = ThreadLocal()

    @JvmStatic
    fun current(): TaskEventLoop = threadLocal.get() ?: TaskEventLoop().also { threadLocal.set(it) }
}
