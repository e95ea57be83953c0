/*
 * The signed-in session: the username and the access token kept in the "talbenex-session"
 * preferences (the file that also holds device_id). The token is stored encrypted as "token_enc"
 * with an AES key held in the Android key store, and kept in memory once read or written. read()
 * and token() give the token for request signing; currentUserId() names the signed-in account.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class PreferenceStore {
    private static final String KEY_ALIAS = "talbenex-session-token";

    /** The session preferences; also written directly by the pairing claim (username, token_enc). */
    public final SharedPreferences prefs;
    /** The token in memory; null until read from the preferences or set by a pairing claim. */
    public volatile String token;

    public PreferenceStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("talbenex-session", 0);
    }

    /** The current access token, or null when signed out; the token provider of request signing. */
    public synchronized String read() {
        String current = token;
        if (current == null) {
            String stored = prefs.getString("token_enc", null);
            current = stored == null ? null : decrypt(stored);
            token = current;
        }
        return current;
    }

    public String token() {
        return read();
    }

    public synchronized String getUsername() {
        return prefs.getString("username", null);
    }

    /** The signed-in account, or null without a session; requests made for one account carry it. */
    public String currentUserId() {
        return read() == null ? null : getUsername();
    }

    /** Encrypts a token for "token_enc"; null when the key store cannot encrypt here. */
    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Stored as one Base64 string: a length byte, the IV, then the sealed bytes.
            byte[] out = new byte[1 + iv.length + sealed.length];
            out[0] = (byte) iv.length;
            System.arraycopy(iv, 0, out, 1, iv.length);
            System.arraycopy(sealed, 0, out, 1 + iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    static String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            int ivLength = in[0];
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 1, ivLength));
            byte[] plain = cipher.doFinal(in, 1 + ivLength, in.length - 1 - ivLength);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception | LinkageError e) {
            // A token that can no longer be decrypted counts as signed out.
            return null;
        }
    }

    private static SecretKey key() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        KeyStore.Entry entry = store.getEntry(KEY_ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
