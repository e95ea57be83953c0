/*
 * Stand-in for Media3's TimestampAdjuster as a PES reader holds it. Only stored so far.
 */
package unnamed;

public class SampleClock {
}
