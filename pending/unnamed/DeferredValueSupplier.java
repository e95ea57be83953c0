/*
 * Lazily produces a value for the owning service context. Kinds 0 to 2 resolve the stored class
 * through ServiceLocator; any other kind treats the stored value as a RequestSpec and builds a
 * RequestBuilderFactory from its config.
 */
package unnamed;

public final class DeferredValueSupplier implements ValueSupplier {
    public final byte kind;
    public final Object value;
    public final ServiceContext owner;

    public DeferredValueSupplier(Object obj, ApiClient apiClient, byte b) {
        this.kind = b;
        this.value = obj;
        this.owner = apiClient;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ServiceLocator.resolve((Class) this.value, this.owner);
            case 1:
                return ServiceLocator.resolve((Class) this.value, this.owner);
            case 2:
                return ServiceLocator.resolve((Class) this.value, this.owner);
            default:
                // The cast fails if a value that is not a RequestSpec was paired with this kind.
                RequestSpec requestSpec = (RequestSpec) this.value;
                return new RequestBuilderFactory(this.owner, (RequestConfig) requestSpec.config);
        }
    }
}
