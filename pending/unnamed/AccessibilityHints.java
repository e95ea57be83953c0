/*
 * Helpers for accessibility events and notification action builders; the builder helpers reset the
 * emphasis or style hint to 0.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHints {
    /**
     * When qh3.L is set, this calls r32.d() and returns with the event untouched; otherwise it ORs
     * 1 into the event's text change types if qh3.H holds a value, and leaves them unchanged if
     * not.
     */
    public static final void addTextChangeTypes(lh3 node, AccessibilityEvent event) {
        int i;
        gh3 config = node.d;
        sh3 key = qh3.L;
        Object g = config.a.g(key);
        if (g != null) {
            r32.d();
            return;
        }
        Object g2 = config.a.g(qh3.H);
        i = ((pz3) (g2 != null ? g2 : null)) != null ? 1 : 0;
        event.setTextChangeTypes(event.getTextChangeTypes() | i);
    }

    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
