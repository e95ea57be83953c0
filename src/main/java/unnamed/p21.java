/*
 * OkHttp's Headers under the short name p21: a thin holder of okhttp3.Headers (size; the name and
 * value at an index are read through m92.A and m92.C).
 */
package unnamed;

import okhttp3.Headers;

public final class p21 {
    public final Headers headers;

    public p21(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }
}
