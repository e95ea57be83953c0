/*
 * Keeps the storage config, query, transform and saved-only flag of a suspended library fetch; on
 * resume it records the result, flags itself and calls fetchLibrarySection on the owning client
 * with this frame alone.
 */
package unnamed;

public final class SuspendingPlayerCall extends Continuation2 {
    public CueRecord storage;
    public String query;
    public Transform2 transform;
    public boolean showOnlySaved;
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendingPlayerCall(ApiClient apiClient, Continuation2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLibrarySection(null, false, null, null, this);
    }
}
