/*
 * Wraps another loader so that each result it produces is paired with a fixed timeout. Two
 * wrappers are equal when their delegates and timeouts match.
 */
package unnamed;

public final class TimeoutWrapper implements Loader {

    public final Loader delegate;

    public final long timeoutMillis;

    public TimeoutWrapper(BoundedLoader delegate, long timeoutMillis) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public LoadResult load(uo2 request) {
        // The delegate's load runs immediately; only its returned result is wrapped together with
        // timeoutMillis.
        return new TimeoutResult(
                this.delegate.load(request),
                this.timeoutMillis
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimeoutWrapper)) {
            return false;
        }
        TimeoutWrapper rhs = (TimeoutWrapper) obj;
        return rhs.timeoutMillis == this.timeoutMillis && Equality.equal(rhs.delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        return (this.delegate.hashCode() * 31)
                + Long.hashCode(this.timeoutMillis);
    }
}
