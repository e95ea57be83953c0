/*
 * Keeps the locals of a suspending load (repository, entry, item list, iterator, current record
 * and pending flag) across suspensions; on resume it stores the result, flags itself and calls
 * ComposeTextStyle.load again with only this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendingLoadContinuation extends Continuation2 {
    public MusicLibraryRepository library;
    public MusicEntry entry;
    public ArrayList items;
    public Iterator iterator;
    public MusicRecord record;
    public boolean pending;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ComposeTextStyle.load(null, null, false, this);
    }

    public SuspendingLoadContinuation(Continuation stateHolder2) {
        super(stateHolder2);
    }
}
