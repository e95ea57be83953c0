/*
 * A value created on first use from a Function0 initializer: a thin kotlin.Lazy over the
 * standard library's synchronized lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyFactory(Function0<?> initializer) {
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
