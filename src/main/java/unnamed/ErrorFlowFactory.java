/*
 * Builds ErrorFlows: wrap is Kotlin's generateSequence(seed, next) (the seed, then next applied
 * until it gives null), e.g. a throwable followed by its causes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ErrorFlowFactory {
    private ErrorFlowFactory() {
    }

    public static ErrorFlow wrap(Object seed, Function1 next) {
        Sequence<Object> sequence = SequencesKt.generateSequence(seed, (Function1<Object, Object>) next);
        return sequence::iterator;
    }
}
