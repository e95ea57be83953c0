/*
 * A function of no arguments (Kotlin's Function0 under the name the code uses; also written Action).
 * Implementers define invoke(); Kotlin callers may call it as action().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    @Override
    Object invoke();
}
