/*
 * Stand-in for Media3's DrmSessionEventListener.EventDispatcher as a preacquired session
 * reference stores it. Nothing is read from it.
 */
package unnamed;

public class HandlerToken {
}
