/* The accent colors of a text field. */
package unnamed;

public interface AccentColors {
}
