/*
 * Runs a holder's computation: options that are a one-argument function are applied to the input;
 * with no function the input is the answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Computations {
    private Computations() {}

    public static Object compute(Object input, Object options) {
        if (options instanceof Function1) return ((Function1) options).invoke(input);
        return input;
    }
}
