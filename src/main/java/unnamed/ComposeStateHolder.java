/*
 * UI state of a continue-watching section, remembered per key by Closeables.createStateHolder:
 * the item the user picked (null while none is open), the session whose status line the row shows,
 * the focus requester the row's items hang on (the row's modifier reads it as horizontalPadding),
 * and the home's model, through which the panel's 이어보기에서 제거 (TaskRunnable kind 23) hides the
 * entry. Written from its callers.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposeStateHolder {
    /** The key this holder was remembered for. */
    public final Object data;
    /** The selected item; the section draws its detail while this is not null. */
    public final ObservableState selectedItem = new ObservableState(null);
    /** The same state as selectedItem, under the name the click handlers clear it by. */
    public final ObservableState selection = selectedItem;
    /** The session whose status message the row shows under its header; null when there is none. */
    public Session session;
    /** Focus requester of the row (the compiled code named the field horizontalPadding). */
    public final ComposeColorDefault horizontalPadding = new ComposeColorDefault();

    public ComposeStateHolder(Object data) {
        this.data = data;
    }

    /** A running session as the row reads it: a flow of its status. */
    public static final class Session {
        public final StateFlow<Status> status;

        public Session(StateFlow<Status> status) {
            this.status = status;
        }
    }

    /** One status of a session: the message shown, or null for none. */
    public static final class Status {
        public final String message;

        public Status(String message) {
            this.message = message;
        }
    }

    /** The home's model (a HomeViewModel) that hides the row's entries, or null. */
    public Object trackState;
}
