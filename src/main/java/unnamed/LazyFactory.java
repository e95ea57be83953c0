/*
 * A value created on first use from a Function0 initializer (Kotlin's synchronized lazy), handing on
 * to LazyValue; lazy(initializer) is Kotlin's lazy() and answers a LazyValue.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Lazy<Object> {
    private final LazyValue delegate;

    public LazyFactory(Function0<?> initializer) {
        this.delegate = new LazyValue(initializer);
    }

    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(initializer);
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
