/*
 * Stand-in for Compose's text field press handling while a selection is shown: a press there
 * goes to onPress (nothing more to do without a text engine).
 */
package unnamed;

public class TextFieldInput {
    public void onPress(PressEvent event) {
    }
}
