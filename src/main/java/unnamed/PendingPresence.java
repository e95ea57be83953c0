/*
 * Holds what the app's presence and event reports need: the signed API client and the server they
 * go to (AppContainer gives the event logger the fixed "main" session of https://media.example/).
 * The two-argument form also keeps the server resolver, for servers looked up per item.
 */
package unnamed;

public final class PendingPresence {
    public SpoilerRepository servers;
    public ApiClient apiClient;
    public ServerInfo session;

    public PendingPresence() {
    }

    public PendingPresence(SpoilerRepository servers, ApiClient apiClient) {
        this.servers = servers;
        this.apiClient = apiClient;
    }
}
