/*
 * kotlinx's default dispatcher (Dispatchers.Default, its DefaultScheduler) under the compiled name
 * jc0: the same thin dispatcher as DefaultTaskDispatcher, which hands every call on to Dispatchers.Default.
 */
package unnamed

class jc0 : DefaultTaskDispatcher()
