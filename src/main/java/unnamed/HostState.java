/* The player screen's host state: the window and overlays around the video (ComposeBlock case 16). */
package unnamed;

public class HostState {
}
