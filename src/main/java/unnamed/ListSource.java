/* The items source a lazy list screen pages through (ComposeBlock case 2). */
package unnamed;

public class ListSource {
}
