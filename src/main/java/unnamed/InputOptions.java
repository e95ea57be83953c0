/* Options of a text input (colors or error display); ComposeColorDefault values pass as such. */
package unnamed;

public interface InputOptions {
}
