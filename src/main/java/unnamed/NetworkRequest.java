/*
 * Immutable value describing an outgoing network call by url, optional method, headers and extras,
 * with value equality, hashing and a readable toString.
 */
package unnamed;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final RequestExtras extras;

    public NetworkRequest(String url, String method, RequestHeaders headers, RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NetworkRequest)) {
                return false;
            }
            NetworkRequest networkRequest = (NetworkRequest) obj;
            // url and headers are dereferenced directly and must be non-null, while method and
            // extras go through Equality.areEqual.
            if (this.url.equals(networkRequest.url) && Equality.areEqual(this.method, networkRequest.method) && this.headers.equals(networkRequest.headers) && Equality.areEqual(this.extras, networkRequest.extras)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int urlAndMethod = FloatHashing.combineString(this.url.hashCode() * 31, 31, this.method);
        // 961 is 31 squared, so the extras hash lands two multiplier steps after the headers hash.
        int withHeaders = (this.headers.values.hashCode() + urlAndMethod) * 961;
        return this.extras.values.hashCode() + withHeaders;
    }

    public final String toString() {
        StringBuilder m = FloatHashing.builderOf("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=");
        m.append(this.headers);
        m.append(", body=");
        // The body slot is always printed as null; this class stores no body.
        m.append((Object) null);
        m.append(", extras=");
        m.append(this.extras);
        m.append(")");
        return m.toString();
    }
}
