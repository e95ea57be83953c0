/*
 * The playlist screen's focus effect, run when its entries change: with a row waiting for focus
 * (after a deletion, say) the list takes it; otherwise the header's requester does.
 */
package unnamed;

public final class yc4 implements ComposeFunction {
    public final ComposeColorDefault headerRequester;
    public final ObservableState pendingFocus;
    public final ComposeColorDefault listRequester;
    public final Object completion;

    public yc4(ComposeColorDefault headerRequester, ObservableState pendingFocus, ComposeColorDefault listRequester, Object completion) {
        this.headerRequester = headerRequester;
        this.pendingFocus = pendingFocus;
        this.listRequester = listRequester;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (pendingFocus.getValue() != null) {
            listRequester.requestFocus();
        } else {
            headerRequester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
