/*
 * A count of available items; ActionRunnable kind 25 runs its callback only while it is positive.
 */
package unnamed;

public final class CountHolder {
    public int count;
}
