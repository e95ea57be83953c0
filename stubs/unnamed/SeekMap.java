/*
 * Stand-in for Media3's extractor SeekMap interface (the seek map an extractor hands its output).
 * The renamed extractors only pass seek maps along, so no member is called on it.
 */
package unnamed;

public interface SeekMap {
}
