/*
 * A function of two arguments (Kotlin's Function2 under the name the code uses): composable
 * content (composer, changed flags) and suspend lambdas (receiver, continuation) implement it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);

    /** Compose foundation's content-less Box(modifier), handed on to EmptyBox.render. */
    static void box(Modifier modifier, Composer composer, int changed) {
        EmptyBox.render(modifier, composer, changed);
    }

    /** Compose foundation's Box measure policy for a content alignment (see BoxKt). */
    static ComposeMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ComposeMeasurePolicy("box", null, alignment, propagateMinConstraints);
    }
}
