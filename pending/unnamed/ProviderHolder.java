/*
 * Immutable holder exposing a single provider reference to its users.
 */
package unnamed;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider, ProviderConfig providerConfig) {
        this.provider = provider;
    }
}
