/*
 * The TV's pairing login: it holds what the claim for a shown code needs (ResumableTask kind 0
 * posts nonce, claim_secret, device_name and app_name to media.example/auth/tv-login/pairing/claim)
 * and where a granted login goes: the session store (username, token_enc). When the claim signs
 * in another account than before, onAccountChange (ScopeResetTask kind 3) wipes the previous
 * account's caches.
 */
package unnamed;

public final class PairingCoordinator {
    public static final okhttp3.MediaType JSON_MEDIA_TYPE = JsonMedia.MEDIA_TYPE_JSON;

    public final HttpClient httpClient;
    public final PreferenceStore sessionStore;
    /** The device label sent as device_name. */
    public final String deviceName;
    public final Action onAccountChange;

    public PairingCoordinator(HttpClient httpClient, PreferenceStore sessionStore, String deviceName, Action onAccountChange) {
        this.httpClient = httpClient;
        this.sessionStore = sessionStore;
        this.deviceName = deviceName;
        this.onAccountChange = onAccountChange;
    }
}
