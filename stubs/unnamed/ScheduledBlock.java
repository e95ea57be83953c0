/*
 * The block PlacementHost runs after a delay (a Runnable, as kotlinx.coroutines' Delay takes it).
 */
package unnamed;

public interface ScheduledBlock extends Runnable {
}
