/*
 * Stand-in for Media3's MediaSource.MediaPeriodId as load events carry it. Only passed on so far.
 */
package unnamed;

public class PeriodIdentifier {
}
