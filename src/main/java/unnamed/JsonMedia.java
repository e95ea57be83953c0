/*
 * Pairs a client with a body, and parses the JSON media type once for shared use.
 */
package unnamed;

public final class JsonMedia {
    public static final okhttp3.MediaType MEDIA_TYPE_JSON;

    static {
        MEDIA_TYPE_JSON = okhttp3.MediaType.parse("application/json");
    }

    public final HttpClient client;
    public final AppCoroutineScope body;

    public JsonMedia(HttpClient client, AppCoroutineScope body) {
        this.client = client;
        this.body = body;
    }
}
