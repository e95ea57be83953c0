/*
 * The update feed is trusted only with the release key's Ed25519 signature over the raw payload:
 * a well-formed entry under a forged signature, a malformed signature and an oversized feed are
 * all refused before any entry is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

public class SignedUpdateParserTest {
    private static final String ENTRY = "{\"schema\":1,\"artifacts\":{\"tv\":{\"version\":\"1.2.3\",\"build\":5,"
            + "\"url\":\"https://updates.example/files/client.apk\",\"bytes\":1000,\"sha256\":\""
            + "a".repeat(64) + "\"}}}";

    private static String feed(byte[] payload, byte[] signature) {
        Base64.Encoder b64 = Base64.getEncoder();
        return "{\"payload\":\"" + b64.encodeToString(payload) + "\",\"signature\":\""
                + b64.encodeToString(signature) + "\"}";
    }

    private static String refusal(String text) throws Exception {
        try {
            SignedUpdateParser.parseSignedPayload(text);
        } catch (IllegalStateException refused) {
            return refused.getMessage();
        }
        fail("the feed was accepted");
        return null;
    }

    @Test
    public void forgedOrMalformedFeedsAreRefused() throws Exception {
        byte[] payload = ENTRY.getBytes(StandardCharsets.UTF_8);
        byte[] forged = new byte[64];
        Arrays.fill(forged, (byte) 7);
        assertEquals("untrusted", refusal(feed(payload, forged)));
        assertEquals("bad signature format", refusal(feed(payload, new byte[63])));
        assertEquals("too large", refusal("{\"payload\":\"" + "A".repeat(40000) + "\"}"));
    }
}
