/*
 * Focus state of a settings list: whether the list is active (has focus inside) and which item's
 * focus requester is current. SuspendAction variant 9 falls back to the control's requester
 * when the list empties while active.
 */
package unnamed;

public final class SettingsState {
    public final ObservableState active = new ObservableState(Boolean.FALSE);
    public final ObservableState current = new ObservableState(null);
    /** The same two states under the names ActionRunnable kind 12 uses. */
    public final ObservableState enabled = active;
    public final ObservableState value = current;

    /** The focus requester the settings screen moves focus to next (TaskRunnable kind 13 sets it). */
    public final ObservableState focusTarget = new ObservableState(null);
}
