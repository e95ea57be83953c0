/* The state of a person or playback detail screen: which item it shows and whether it is still loading (ComposeBlock cases 7, 8, 21). */
package unnamed;

public class SkipState {
    public boolean loading;
}
