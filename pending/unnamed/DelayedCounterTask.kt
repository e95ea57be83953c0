/*
 * Variant 0 waits one second and then adds one to the shared counter. Any other variant does
 * nothing if the counter is already negative; otherwise it waits five seconds and sets the counter
 * to -1.
 */
package unnamed

class DelayedCounterTask(
    private val variant: Byte,
    private val counter: CounterRef,
) {
    suspend fun execute() {
        when (variant.toInt()) {
            0 -> {
                TvUtils.delayIfPositive(1000)
                counter.value = counter.value + 1
            }

            else -> {
                if (counter.value < 0) {
                    return
                }
                TvUtils.delayIfPositive(5000)
                counter.value = -1
            }
        }
    }
}
