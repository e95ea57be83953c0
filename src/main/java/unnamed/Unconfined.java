/*
 * Singleton dispatcher (kotlinx's Dispatchers.Unconfined) exposed through the shared INSTANCE field;
 * it hands on to the real one, which runs blocks in the thread that resumes them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Unconfined extends CoroutineDispatcher {
    public static final Unconfined INSTANCE = new Unconfined();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getUnconfined().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getUnconfined().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
