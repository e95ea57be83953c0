/*
 * The dispose part of the search screen's effect on a QueryStateHolder (ResultMapper2 returns it
 * with kind 9): when the effect leaves the composition, the owner's running search is cancelled.
 * args are the items the search ran over.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.Job;

public final class QueryJob implements Action {
    public final QueryStateHolder owner;
    public final List args;
    public final byte kind;

    public QueryJob(QueryStateHolder owner, List args, byte kind) {
        this.owner = owner;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 9: cancel the search still running for this screen, if any.
        Job running = this.owner.searchJob;
        if (running != null) {
            running.cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
