/* What a panel calls back into: the music home's saved lists (MusicSavedLists) stand here. */
package unnamed;

public interface PanelCallbacks {
}
