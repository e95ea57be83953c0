/*
 * What a playback decision's source may ask of the player (PlaybackResolver.buildSourceWithHeaders):
 * its media URL is https without credentials or fragment, and on the server's own origin unless the
 * stream is ready; its headers are well named, carry no line breaks and may not set Host or Range;
 * a source without headers keeps the earlier ones only under the same credential generation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class PlaybackResolverTest {
    private static final String ORIGIN = "https://media.example/";

    private static PlaybackSource source(String json, PlaybackSource previous) {
        return PlaybackResolver.buildSourceWithHeaders((JsonObject) Json.Default.parseToJsonElement(json), ORIGIN, previous);
    }

    private static String refusal(String json, PlaybackSource previous) {
        try {
            source(json, previous);
        } catch (IllegalStateException refused) {
            return refused.getMessage();
        }
        fail("the source was accepted: " + json);
        return null;
    }

    @Test
    public void mediaUrlStaysOnTheServerUntilReady() {
        String headers = ",\"headers\":{\"X-Token\":\"t\"}";
        assertEquals("https://media.example/stream/5", source("{\"status\":\"proxy\",\"url\":\"stream/5\"" + headers + "}", null).url);
        assertEquals("origin", refusal("{\"status\":\"proxy\",\"url\":\"https://cdn.example/5\"" + headers + "}", null));
        assertEquals("https://cdn.example/5", source("{\"status\":\"ready\",\"url\":\"https://cdn.example/5\"" + headers + "}", null).url);
        assertEquals("unsafe", refusal("{\"status\":\"ready\",\"url\":\"http://cdn.example/5\"" + headers + "}", null));
        assertEquals("unsafe", refusal("{\"status\":\"ready\",\"url\":\"https://u@cdn.example/5\"" + headers + "}", null));
        assertEquals("status", refusal("{\"status\":\"done\",\"url\":\"stream/5\"" + headers + "}", null));
    }

    @Test
    public void headersAreCheckedAndKeptOnlyForTheSameCredentials() {
        assertEquals("header value", refusal("{\"status\":\"proxy\",\"url\":\"stream/5\",\"headers\":{\"HOST\":\"evil.example\"}}", null));
        assertEquals("header value", refusal("{\"status\":\"proxy\",\"url\":\"stream/5\",\"headers\":{\"X-Token\":\"a\\r\\nHost: b\"}}", null));
        assertEquals("header name", refusal("{\"status\":\"proxy\",\"url\":\"stream/5\",\"headers\":{\"X_Token\":\"a\"}}", null));
        assertEquals("header", refusal("{\"status\":\"proxy\",\"url\":\"stream/5\",\"headers\":{\"X-Token\":5}}", null));

        PlaybackSource first = source("{\"status\":\"proxy\",\"url\":\"stream/5\",\"credential_generation\":\"g1\","
                + "\"headers\":{\"X-Token\":\"a\"},\"playback_context_token\":\"ctx\"}", null);
        PlaybackSource renewed = source("{\"status\":\"ready\",\"url\":\"stream/6\",\"credential_generation\":\"g1\"}", first);
        assertEquals(Map.of("X-Token", "a"), renewed.headers);
        assertEquals("ctx", renewed.contextToken);
        assertEquals("headers", refusal("{\"status\":\"ready\",\"url\":\"stream/6\",\"credential_generation\":\"g2\"}", first));
    }
}
