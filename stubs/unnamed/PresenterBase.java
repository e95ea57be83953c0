/*
 * Stand-in for the Compose runtime's ProvidableCompositionLocal: a composition local made with a
 * default-value factory; a local whose default is worked out (DelegatingPresenter) hands its
 * value holder out through getDelegate. It is a LocalKey, so it can be provided (provides).
 */
package unnamed;

public abstract class PresenterBase extends LocalKey {
    /** Gives the default value where nothing was provided. */
    public final Object defaultFactory;

    protected PresenterBase(Object defaultFactory) {
        super(null);
        this.defaultFactory = defaultFactory;
    }

    /** The holder of this local's default value. */
    public abstract MapValue getDelegate();

    @Override
    public Object defaultValue() {
        return getDelegate().getValue();
    }
}
