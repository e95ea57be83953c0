/*
 * Pairs a client with a body, and parses the JSON media type once for shared use.
 */
package unnamed;

public final class JsonMedia {
    public static final z42 MEDIA_TYPE_JSON;

    static {
        MEDIA_TYPE_JSON = y42.n("application/json");
    }

    public final do2 client;
    public final o50 body;

    public JsonMedia(do2 client, o50 body) {
        this.client = client;
        this.body = body;
    }
}
