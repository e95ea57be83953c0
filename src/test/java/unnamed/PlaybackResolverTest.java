/*
 * What a playback decision's source may ask of the player (PlaybackResolver.buildSourceWithHeaders):
 * its media URL is https without credentials or fragment, and on the server's own origin (host and
 * port) unless the stream is ready, as its refresh endpoint always is; its headers are well named,
 * carry no line breaks and may not set Host or Range; a source without headers keeps the earlier
 * ones only under the same, named, credential generation. Of a title's versions the player takes
 * the tallest that the display shows, preferring a codec that plays smoothly here and leaving out,
 * on a display without Dolby Vision, Dolby Vision of profile 5 or without an HDR10 or HLG layer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Map;
import java.util.Set;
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
        assertEquals("origin", refusal("{\"status\":\"proxy\",\"url\":\"https://media.example:8443/5\"" + headers + "}", null));
        assertEquals("https://cdn.example/5", source("{\"status\":\"ready\",\"url\":\"https://cdn.example/5\"" + headers + "}", null).url);
        assertEquals("unsafe", refusal("{\"status\":\"ready\",\"url\":\"http://cdn.example/5\"" + headers + "}", null));
        assertEquals("unsafe", refusal("{\"status\":\"ready\",\"url\":\"https://u@cdn.example/5\"" + headers + "}", null));
        assertEquals("unsafe", refusal("{\"status\":\"ready\",\"url\":\"https://cdn.example/5#x\"" + headers + "}", null));
        // The refresh endpoint stays on the server's origin even for a ready stream.
        assertEquals("origin", refusal("{\"status\":\"ready\",\"url\":\"https://cdn.example/5\",\"refresh_endpoint\":\"https://evil.example/r\"" + headers + "}", null));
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
        // Nor without any generation named.
        PlaybackSource noGeneration = source("{\"status\":\"proxy\",\"url\":\"stream/5\",\"headers\":{\"X-Token\":\"t\"}}", null);
        assertEquals("headers", refusal("{\"status\":\"ready\",\"url\":\"stream/6\"}", noGeneration));
    }

    @Test
    public void versionPickSuitsTheDevice() {
        Transform2 smooth = DeferredFactory.isSupportedCodec;
        DisplayCapabilities display = PlaybackUtils.capabilities;
        DeferredFactory.isSupportedCodec = codec -> !"av1".equals(codec);
        PlaybackUtils.capabilities = new DisplayCapabilities(1080, Set.of("HDR10"));
        try {
            String decision = "{\"options\":[{\"part_id\":1,\"video_codec\":\"av1\",\"resolution\":\"1080p\"},"
                    + "{\"part_id\":2,\"video_codec\":\"hevc\",\"resolution\":\"2160p\",\"hdr_format\":\"HDR10\"},"
                    + "{\"part_id\":3,\"video_codec\":\"hevc\",\"resolution\":\"1080p\",\"hdr_format\":\"Dolby Vision\",\"video_profile\":\"dvhe.05.06\"},"
                    + "{\"part_id\":4,\"video_codec\":\"h264\",\"resolution\":\"720p\"},"
                    + "{\"part_id\":5,\"video_codec\":\"h264\",\"resolution\":\"1080p\"}]}";
            assertEquals(Long.valueOf(5), PlaybackResolver.selectPartId(Json.Default.parseToJsonElement(decision)));
            // Nor HDR10: a Dolby Vision profile 5 option with an HDR10 layer still goes, for the plain HDR10 one.
            PlaybackUtils.capabilities = new DisplayCapabilities(1080, Set.of());
            decision = "{\"options\":[{\"part_id\":6,\"video_codec\":\"hevc\",\"resolution\":\"1080p\",\"hdr_format\":\"Dolby Vision HDR10\",\"video_profile\":\"dvhe.05.06\"},"
                    + "{\"part_id\":7,\"video_codec\":\"hevc\",\"resolution\":\"1080p\",\"hdr_format\":\"HDR10\"}]}";
            assertEquals(Long.valueOf(7), PlaybackResolver.selectPartId(Json.Default.parseToJsonElement(decision)));
            // Nor HDR10 with a plain version beside it: the plain one.
            decision = "{\"options\":[{\"part_id\":8,\"video_codec\":\"hevc\",\"resolution\":\"1080p\",\"hdr_format\":\"HDR10\"},"
                    + "{\"part_id\":9,\"video_codec\":\"hevc\",\"resolution\":\"1080p\"}]}";
            assertEquals(Long.valueOf(9), PlaybackResolver.selectPartId(Json.Default.parseToJsonElement(decision)));
            // HDR10 without Dolby Vision: a Dolby Vision profile 8 version with an HDR10 layer stays.
            PlaybackUtils.capabilities = new DisplayCapabilities(2160, Set.of("HDR10"));
            decision = "{\"options\":[{\"part_id\":10,\"video_codec\":\"hevc\",\"resolution\":\"2160p\",\"hdr_format\":\"Dolby Vision HDR10\",\"video_profile\":\"dvhe.08.06\"},"
                    + "{\"part_id\":11,\"video_codec\":\"h264\",\"resolution\":\"1080p\"}]}";
            assertEquals(Long.valueOf(10), PlaybackResolver.selectPartId(Json.Default.parseToJsonElement(decision)));
        } finally {
            DeferredFactory.isSupportedCodec = smooth;
            PlaybackUtils.capabilities = display;
        }
    }
}
