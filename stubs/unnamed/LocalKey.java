/*
 * Stand-in for the Compose runtime's CompositionLocal as the screens name it: a key whose value is
 * provided around content (provides -> a LocalBinding) and read with Composer.consume, which falls
 * back to the default where nothing was provided. The default comes from a factory, asked once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey extends i43 {
    private final Function0<?> defaultFactory;
    private boolean defaultKnown;
    private Object defaultCache;

    public LocalKey(Function0<?> defaultFactory) {
        super(null);
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider gave one (the factory runs on the first such read). */
    @Override
    public synchronized Object defaultValue() {
        if (!defaultKnown) {
            defaultCache = defaultFactory != null ? defaultFactory.invoke() : null;
            defaultKnown = true;
        }
        return defaultCache;
    }

    // Kotlin callers read it as the property key.defaultValue.
    public Object getDefaultValue() {
        return defaultValue();
    }

    /** Pairs this local with a value for a provider (CompositionLocalProvider). */
    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }
}
