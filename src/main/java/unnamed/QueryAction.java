/* The vault shelf's query callback: refreshes the query state's results for the item asked about (ComposeBlock default case). */
package unnamed;

import kotlin.Unit;

public final class QueryAction implements Transform2 {
    private final QueryStateHolder queryState;
    private final byte kind;

    public QueryAction(QueryStateHolder queryState, byte kind) {
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        queryState.refreshIfNeeded((PlaybackItem) item);
        return Unit.INSTANCE;
    }
}
