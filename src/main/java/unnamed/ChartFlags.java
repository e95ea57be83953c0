/* What the music chart section knows of its screen: shown on the search home, no search screen open, and how to play from an entry. */
package unnamed;

public final class ChartFlags {
    public final boolean onHome;
    public final boolean noScreen;
    public final Transform2 startFrom;

    public ChartFlags(boolean onHome, boolean noScreen, Transform2 startFrom) {
        this.onHome = onHome;
        this.noScreen = noScreen;
        this.startFrom = startFrom;
    }
}
