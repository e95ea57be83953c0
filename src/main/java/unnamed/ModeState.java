/*
 * An observed state carrying a channel player's mode (or null before one is known).
 */
package unnamed;

public final class ModeState {
    public final PlayState mode;

    public ModeState(PlayState mode) {
        this.mode = mode;
    }
}
