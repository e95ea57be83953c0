/*
 * Refreshes a chart list: DispatchingCallback restarts its job, which runs MultiStepCoroutine's
 * variant 5 over it (load the list from the source b, then swap it into the chart state e, both
 * held by its base t92), and ListFilterHandler keeps one to refresh after a filter change.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class Refresher extends t92 {
    /** The running refresh, cancelled when a new one starts; null when none ran yet. */
    public Job job;
}
