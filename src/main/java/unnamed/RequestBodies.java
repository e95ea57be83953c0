/*
 * Request bodies for the app's calls, handing on to OkHttp's RequestBody factories. INSTANCE is
 * OkHttp's factory object itself.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static final RequestBody.Companion INSTANCE = RequestBody.Companion;
    // An empty body without a media type
    public static final RequestBody EMPTY = RequestBody.create(new byte[0], null);

    private RequestBodies() {
    }

    // text encoded as UTF-8 (or as the media type's charset)
    public static RequestBody create(String text, MediaType type) {
        return RequestBody.create(text, type);
    }

    public static RequestBody fromString(String text, MediaType type) {
        return RequestBody.create(text, type);
    }

    public static RequestBody fromBytes(byte[] bytes) {
        return RequestBody.create(bytes, null);
    }
}
