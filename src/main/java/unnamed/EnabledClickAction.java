/*
 * A button's click (kinds 2 and 4, music and playback buttons): runs the action only while the
 * button is enabled.
 */
package unnamed;

public final class EnabledClickAction implements Action {
    public final boolean enabled;
    public final Action action;
    public final byte kind;

    public EnabledClickAction(boolean enabled, Action action, byte kind) {
        this.enabled = enabled;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
