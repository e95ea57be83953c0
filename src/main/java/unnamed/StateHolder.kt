/*
 * A kotlinx.coroutines StateFlow under the name the compiled code uses for the state that
 * Closeables.collectStateOf collects (Compose's collectAsStateWithLifecycle over a StateFlow).
 * Written in Kotlin, as a Java interface cannot extend StateFlow's suspend collect cleanly.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateHolder : StateFlow<Any?>
