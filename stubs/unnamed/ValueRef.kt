/*
 * Stand-in for Kotlin's Ref.ObjectRef as the load coroutines hold it: one mutable value, read
 * and written as value, that survives across suspension points.
 */
package unnamed

class ValueRef(@JvmField var value: Any? = null)
