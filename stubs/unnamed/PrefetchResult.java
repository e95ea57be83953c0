/*
 * Stand-in for Compose's lazy-layout prefetch handle: what schedulePrefetch hands back. The stand-in
 * lists compose every item as they are given, so a prefetch has nothing left to do.
 */
package unnamed;

public interface PrefetchResult {
}
