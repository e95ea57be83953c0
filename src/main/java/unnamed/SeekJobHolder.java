/*
 * What a select key's press keeps between its down and up events (KeyEventHandler kind 0): the
 * long-press job launched on key down, and whether it already fired, so the key up runs the click
 * only for a short press.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SeekJobHolder {
    /** The pending long-press job, or null. */
    public Job job;
    /** Set by the long-press job (SuspendTask kind 20) when it has run the long-press action. */
    public boolean longPressed;
}
