/*
 * The browse screen's favorites effect, run when favorites turn on or off: turning on marks the
 * favorites view as shown; turning off after it was shown
 * gives the focus back to the browser.
 */
package unnamed;

public final class jf3 implements ComposeFunction {
    public final boolean active;
    public final zj4 panel;
    public final cl focus;
    public final ObservableState shown;
    public final Object completion;

    public jf3(boolean active, zj4 panel, cl focus, ObservableState shown, Object completion) {
        this.active = active;
        this.panel = panel;
        this.focus = focus;
        this.shown = shown;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (active) {
            shown.setValue(Boolean.TRUE);
        } else if (Boolean.TRUE.equals(shown.getValue())) {
            shown.setValue(Boolean.FALSE);
            focus.requester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
