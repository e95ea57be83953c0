/* The trailing slot of a text input (an icon or a visual transformation). */
package unnamed;

public interface TrailingContent {
}
