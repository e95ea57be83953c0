/*
 * A focus callback over a requester; kind 1 (the one ReleaseAction stores as a PlayerFocusState's
 * listener) asks the requester for focus when run. No other kind is used in the first commit.
 */
package unnamed;

public final class FocusCallback implements Action {
    public final ComposeColorDefault requester;
    public final byte kind;

    public FocusCallback(ComposeColorDefault requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 1: request focus; a requester that is not attached yet is simply skipped.
        ComposeColorDefault.tryRequest(this.requester);
        return kotlin.Unit.INSTANCE;
    }
}
