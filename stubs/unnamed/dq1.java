/*
 * Stand-in for Compose UI's pointer input handler (short name dq1) that withPointerHandler attaches.
 * A marker: nothing dispatches pointer events here.
 */
package unnamed;

public interface dq1 {
}
