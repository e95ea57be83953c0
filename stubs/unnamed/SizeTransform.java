/*
 * The image composable's size callback (kind 24): once its layout reports a size, the attempt
 * counter leaves 0, so the first load attempt starts; later sizes change nothing.
 */
package unnamed;

import kotlin.Unit;

public final class SizeTransform implements Transform2 {
    public final CounterRef counter;
    public final byte kind;

    public SizeTransform(CounterRef counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (counter.get() == 0) {
            counter.set(1);
        }
        return Unit.INSTANCE;
    }
}
