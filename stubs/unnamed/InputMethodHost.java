/*
 * Stand-in for Compose's Android text input service as the stylus handwriting start reads it:
 * the view that hosts the text field (source) and the system InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodHost {
    public final View source;

    public InputMethodHost(View source) {
        this.source = source;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) source.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
