/* The text style of a text input. */
package unnamed;

public interface TextAppearance {
}
