/*
 * Stand-in for the motion duration scale (short name u62), a coroutine context element: y()
 * is the scale that animation durations are multiplied by.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface u62 extends CoroutineContext.Element {
    float y();
}
