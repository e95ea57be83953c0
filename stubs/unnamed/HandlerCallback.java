/*
 * Stand-in for the listener half of Media3's EventDispatcher.HandlerAndListener (a DRM session
 * event listener). Callers only store it, so it declares nothing.
 */
package unnamed;

public interface HandlerCallback {
}
