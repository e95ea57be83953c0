/* What a lazy list screen calls back into when an item is chosen (ComposeBlock case 2). */
package unnamed;

public class ListController {
}
