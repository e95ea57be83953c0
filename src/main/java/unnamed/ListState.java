/* The scroll and focus state of a lazy list screen (ComposeBlock case 2). */
package unnamed;

public class ListState {
}
