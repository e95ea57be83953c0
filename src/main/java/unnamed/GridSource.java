/* The items source a grid screen shows (ComposeBlock case 6). */
package unnamed;

public class GridSource {
}
