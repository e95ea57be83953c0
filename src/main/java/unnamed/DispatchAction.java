/*
 * A callback run with no arguments (ActionRunnable kind 25).
 */
package unnamed;

public interface DispatchAction extends Runnable {
}
