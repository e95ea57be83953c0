/*
 * A time a list scrolls to (TaskRunnable kind 21): value.
 */
package unnamed;

public final class TimeStamp {
    public final long value;

    public TimeStamp(long value) {
        this.value = value;
    }
}
