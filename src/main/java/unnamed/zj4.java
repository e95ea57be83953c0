/*
 * The session panel of the music browse screen (short name zj4): a says whether it is open, b holds
 * the focus requester of the control that opened it (null when none), which gets the focus back.
 */
package unnamed;

public final class zj4 {
    public final ObservableState a = new ObservableState(Boolean.FALSE);
    public final ObservableState b = new ObservableState(null);
}
