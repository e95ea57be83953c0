/*
 * Stand-in for the internal source ConnectionRetryJob kind 0 polls once before it hands fresh
 * state to its PlaybackFlagUpdater. No caller in the tree builds kind 0, so the poll has nothing
 * known to read and does nothing.
 */
package unnamed;

public class SerialNumberHolder {
    public void pollOnce() {
    }
}
