/*
 * The playlist dialogs' state: selected is the playlist a dialog is open for (null: none).
 */
package unnamed;

public class PlaylistDialogState {
    public final ObservableState selected = new ObservableState(null);
}
