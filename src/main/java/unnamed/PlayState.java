/*
 * The mode a channel's player view is in; Check (verifying the stream) is the fallback when no
 * mode was observed (ActionRunnable kind 23).
 */
package unnamed;

public enum PlayState {
    Check,
    Play,
    Pause
}
