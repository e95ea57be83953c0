/* Where a live or stream screen reads its playback progress from (ComposeBlock case 9, the HLS loader). */
package unnamed;

public class ProgressSource {
}
