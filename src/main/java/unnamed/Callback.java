/*
 * A callback with two faces the code uses under one name: accept(value) hands a value on (load
 * coroutines report an item or progress with it), and as a Function0 (click handlers passed to
 * Compose rows) a call with no value hands on to accept(null).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Unit> {
    void accept(Object value);

    // Function0 face: a plain call is an accept without a value.
    @Override
    default Unit invoke() {
        accept(null);
        return Unit.INSTANCE;
    }
}
