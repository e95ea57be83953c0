/*
 * A focus handler (short name dp3) that ChartHeader and PlaylistHeader wire to their play
 * buttons; the stand-in UI moves no focus, so it holds nothing.
 */
package unnamed;

public class dp3 {
}
