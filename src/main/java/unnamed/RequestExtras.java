/*
 * Extra values of an image request, keyed by ExtraKey. HEADERS holds the RequestHeaders sent with
 * the image's HTTP request; PRIMARY is the other key ComposeImageLoader names (it sets no value
 * under it).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RequestExtras {
    public static final ExtraKey PRIMARY = new ExtraKey(null);
    public static final ExtraKey HEADERS = new ExtraKey(RequestHeaders.EMPTY);
    public static final RequestExtras EMPTY = new RequestExtras(Collections.emptyMap());

    public final Map values;

    public RequestExtras(Map values) {
        this.values = values;
    }

    // The value stored under key, or the key's default
    public Object get(ExtraKey key) {
        Object value = values.get(key);
        return value != null ? value : key.defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestExtras && values.equals(((RequestExtras) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + values + ")";
    }
}
