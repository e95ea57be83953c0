/*
 * Stand-in for an image request's job (short name td0): a(cause) cancels it; the stand-in
 * loads nothing, so it only records that it was cancelled.
 */
package unnamed;

public class td0 {
    public volatile boolean cancelled;

    public void a(Object cause) {
        cancelled = true;
    }
}
