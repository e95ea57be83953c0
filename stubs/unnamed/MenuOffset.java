/*
 * Stand-in for the dropdown menu's offset from its anchor (a DpOffset), in dp.
 */
package unnamed;

public final class MenuOffset {
    public final int dp;

    public MenuOffset(int dp) {
        this.dp = dp;
    }
}
