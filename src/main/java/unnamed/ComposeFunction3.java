/*
 * A function of three arguments (Kotlin's Function3 under the name the code uses; also written ComposeFunction3):
 * composable content with a scope, composer and changed flags implements it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);
}
