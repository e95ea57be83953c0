/*
 * Suspend lambda that reloads a LoadHolder for one key. invoke builds a fresh instance bound to
 * the given continuation and runs it straight away. invokeSuspend resets the holder, loads the key
 * and publishes the loaded value to two observable cells.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ContinuationLoad extends SuspendLambda implements Transform2 {
    public final LoadHolder holder;
    public final Object key;

    public ContinuationLoad(LoadHolder holder, Object key, Continuation continuation) {
        super(1, continuation);
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        ContinuationLoad continuationLoad = new ContinuationLoad(this.holder, this.key, continuation);
        continuationLoad.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before the holder is touched.
        Results.throwOnFailure(obj);
        LoadHolder loadHolder = this.holder;
        loadHolder.reset();
        Object loaded = loadHolder.load(this.key);
        // state.result is written before current, so by the time current changes the result cell
        // already holds the same value.
        loadHolder.state.result.setValue(loaded);
        loadHolder.current.setValue(loaded);
        return Unit.INSTANCE;
    }
}
