package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.Json;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Base64;

import net.i2p.crypto.eddsa.EdDSAEngine;
import net.i2p.crypto.eddsa.EdDSAPublicKey;
import net.i2p.crypto.eddsa.spec.EdDSANamedCurveTable;
import net.i2p.crypto.eddsa.spec.EdDSAParameterSpec;
import net.i2p.crypto.eddsa.spec.EdDSAPublicKeySpec;

public final class SignedUpdateParser {
    public static final java.util.regex.Pattern VERSION_PATTERN = java.util.regex.Pattern.compile("\\d+\\.\\d+\\.\\d+");
    public static final java.util.regex.Pattern SHA256_PATTERN = java.util.regex.Pattern.compile("[a-f0-9]{64}");

    public static UpdateInfo parseSignedPayload(String payloadText) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        String APK_URL = "https://updates.example/files/client.apk";
		payloadText.getClass();
        byte[] payload, signature, key;
        JsonObject root, payloadObj;
        JsonObject artifacts, tv;
        int payloadLen, sigLen;
        String version, url, sha256;
        MessageDigest md;
        // The character length is bounded before any JSON parsing.
        if (payloadText.length() > 32768) {
            Errors.report("too large");
            return null;
        } 
        Json json = Json.Default;
        JsonElement rootElement = json.parseToJsonElement(payloadText);
        root = rootElement instanceof JsonObject ? (JsonObject) rootElement : null;
        if (root == null) {
            throw new IllegalArgumentException("Element " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(rootElement.getClass()) + " is not a JsonObject");
        }
       
        Base64.Decoder b64 = Base64.getDecoder();
        Object payloadValue = root.get("payload");
        // getClass() throws NullPointerException when get returned null; the cast on the next line
        // throws ClassCastException for a non-JsonPrimitive value.
        payloadValue.getClass();
        payload = b64.decode(((JsonPrimitive) payloadValue).getContent());
        Object signatureValue = root.get("signature");
        signatureValue.getClass();
        signature = b64.decode(((JsonPrimitive) signatureValue).getContent());
        key = b64.decode("4Vu4Ud0YNnoNRkV24yvczCOwn6VCO9Bf8lqA8Uph4Lk=");
        payloadLen = payload.length;
        // The decoded payload is capped at 16384 bytes. Ed25519 signatures are 64 bytes and
        // Ed25519 public keys 32 bytes, so any other length is rejected before verification.
        if (payloadLen > 16384) {
			
            Errors.report("bad signature format");
            return null;
        }
        sigLen = signature.length;
        if (sigLen != 64) {
           
            Errors.report("bad signature format");
            return null;
        }
		if (key.length != 32) {
           
            Errors.report("bad signature format");
            return null;
        }
        EdDSAParameterSpec spec = EdDSANamedCurveTable.getByName("Ed25519");
		md = MessageDigest.getInstance(spec.getHashAlgorithm());
        Signature eng = new EdDSAEngine(md);
        EdDSAPublicKeySpec pspec = new EdDSAPublicKeySpec((byte[])key, spec);
        eng.initVerify(new EdDSAPublicKey(pspec));
        // The signature covers the raw decoded payload bytes, so the payload must not be parsed or
        // re-encoded before this check.
        eng.update(payload);
        if (!eng.verify(signature)) {
            
            Errors.report("untrusted");
            return null;
        }
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        JsonElement payloadElement = json.parseToJsonElement(new String(payload, charset));
        payloadObj = payloadElement instanceof JsonObject ? (JsonObject) payloadElement : null;
        if (payloadObj == null) {
            throw new IllegalArgumentException("Element " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(payloadElement.getClass()) + " is not a JsonObject");
        }
        // A missing schema is rejected the same way as any value other than 1.
        Long schema = JsonUtils.optLong(payloadObj, "schema");
        if (schema == null || schema.longValue() != 1L) {

            Errors.report("unsupported schema");
            return null;
        } 
        Object artifactsValue = payloadObj.get("artifacts");
        artifactsValue.getClass();
        artifacts = (JsonObject) artifactsValue;
        Object tvValue = artifacts.get("tv");
        tvValue.getClass();
        tv = (JsonObject) tvValue;

        version = JsonUtils.optString(tv, "version");
        // Missing fields default to "" or 0, and these defaults then fail the validation below
        // rather than throwing.
        if (version == null) version = "";

        Long buildL = JsonUtils.optLong(tv, "build");
        long build = buildL != null ? buildL : 0;

        url = JsonUtils.optString(tv, "url");
        if (url == null) url = "";
		
		Long bytesL = JsonUtils.optLong(tv, "bytes");
        long bytes = bytesL != null ? bytesL : 0;
		
		sha256 = JsonUtils.optString(tv, "sha256");
        if (sha256 == null) sha256 = "";

        UpdateInfo info =  new UpdateInfo(build, bytes, version, url, sha256);
		// An entry passes only if version matches three dot-separated digit runs, build is at
		// least 1, bytes is between 1 and 268435456, sha256 is 64 lowercase hex digits and url
		// equals APK_URL exactly. For example, build 0 yields null even with a valid signature.
		if (!VERSION_PATTERN.matcher(version).matches() || build < 1 || bytes < 1 || bytes >= 268435457L ||
            !SHA256_PATTERN.matcher(sha256).matches() || !url.equals(APK_URL)) {
				
			Errors.report("bad entry");
			return null;
		}
		return info;
    }
}
