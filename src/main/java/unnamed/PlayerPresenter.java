/* What a player progress bar is drawn with: whether it is focused and shows its time labels. */
package unnamed;

public class PlayerPresenter {
    public boolean focused;
    public boolean showTimes = true;
}
