/*
 * Stand-in for the Material icons the player and playlist controls show (Icons.Filled.Shuffle,
 * SkipPrevious, PlayArrow, Pause, SkipNext, Repeat, RepeatOne, QueueMusic), as named icons.
 */
package unnamed;

public final class PlayerIcons {
    public static final ColorKey shuffle = new ColorKey("Shuffle");
    public static final ColorKey previous = new ColorKey("SkipPrevious");
    public static final ColorKey play = new ColorKey("PlayArrow");
    public static final ColorKey pause = new ColorKey("Pause");
    public static final ColorKey next = new ColorKey("SkipNext");
    public static final ColorKey repeat = new ColorKey("Repeat");
    public static final ColorKey repeatOne = new ColorKey("RepeatOne");
    public static final ColorKey queue = new ColorKey("QueueMusic");

    private PlayerIcons() {
    }
}
