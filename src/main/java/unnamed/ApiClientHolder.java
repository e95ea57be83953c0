/*
 * A client paired with the server resolver that signs its requests (AppContainer gives it the
 * HTTP client and SpoilerRepository, kind 15). The shrunk program merged several small holders
 * into this class, so its slots are untyped and each caller casts them; the one-slot form keeps a
 * single object.
 */
package unnamed;

public final class ApiClientHolder {
    public final Object client;
    public final Object repository;
    public final byte kind;

    public ApiClientHolder(Object client, Object repository, byte kind) {
        this.client = client;
        this.repository = repository;
        this.kind = kind;
    }

    public ApiClientHolder(Object client) {
        this(client, null, (byte) 0);
    }

    // The suspending fetch RepoContinuation re-enters. Its body is not in the first commit, so it
    // completes at once.
    public Object fetch(Object first, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
