/*
 * A function of four arguments (Kotlin's Function4 under the name the code uses; also written ComposableFunction4
 * and ComposableFunction4): lazy-list item content (scope, index, composer, changed flags) implements it.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableFunction4 extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third, Object fourth);
}
