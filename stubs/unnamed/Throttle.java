/*
 * Stand-in for the debouncer SeekController keeps beside its handler (seekDebouncer); the
 * controller coalesces seeks through its handler, and nothing reads this object.
 */
package unnamed;

public final class Throttle {
}
