/*
 * A function of four arguments (Kotlin's Function4 under the short name the code uses).
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface py0 extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third, Object fourth);
}
