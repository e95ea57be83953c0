/*
 * Whether the player's settings are locked against changes from the remote (the subtitle size
 * handler leaves them alone while locked).
 */
package unnamed;

public final class PlaybackLock {
    public boolean locked;
}
