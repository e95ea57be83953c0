/*
 * The music top screen's presenter: the chart period chosen, playing a whole chart and opening
 * the full chart page (ComposeBlock case 18 binds openTop and TopAllAction to its buttons).
 */
package unnamed;

public class PresenterState {
    public final PeriodState period = new PeriodState();
    /** Set when the full chart page was asked for; the screen's navigation reads and clears it. */
    public boolean topOpen;
    /** The counts of the chart last asked to play, or null. */
    public PeriodCounts playing;

    public void openTop() {
        topOpen = true;
    }

    public void playAll(PeriodCounts counts) {
        playing = counts;
    }
}
