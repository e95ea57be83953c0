/*
 * The browse screen's sources effect (kind 9), run when the source list becomes empty or
 * non-empty: with no sources left the session panel closes and the focus returns to the browser.
 */
package unnamed;

import java.util.List;

public final class r3 implements ComposeFunction {
    public final List sources;
    public final zj4 panel;
    public final cl focus;
    public final Object completion;
    public final byte kind;

    public r3(List sources, zj4 panel, cl focus, Object completion, byte kind) {
        this.sources = sources;
        this.panel = panel;
        this.focus = focus;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (sources.isEmpty() && Boolean.TRUE.equals(panel.a.getValue())) {
            panel.a.setValue(Boolean.FALSE);
            focus.requester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
