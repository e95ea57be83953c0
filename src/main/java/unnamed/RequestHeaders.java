/*
 * HTTP headers attached to an image request: header name (lower case) to its values, in insertion
 * order. Equality and hashing follow the map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RequestHeaders {
    public static final RequestHeaders EMPTY = new RequestHeaders(Collections.emptyMap());

    public final Map values;

    public RequestHeaders(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestHeaders && values.equals(((RequestHeaders) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHeaders(data=" + values + ")";
    }
}
