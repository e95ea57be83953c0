/*
 * A filtered ErrorFlow (Kotlin's filter when keep is true, filterNot when false): the values of
 * source for which predicate gives keep.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class ResponseFilter implements ErrorFlow {
    private final ErrorFlow source;
    private final boolean keep;
    private final Function1<Object, Boolean> predicate;

    public ResponseFilter(ErrorFlow source, boolean keep, Function1 predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = (Function1<Object, Boolean>) predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return (keep ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
