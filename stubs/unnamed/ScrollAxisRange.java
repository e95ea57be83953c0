/* Stand-in for Compose UI's ScrollAxisRange semantics value: the current and maximum scroll offsets, read through functions. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0<Object> value;
    public final Function0<Object> maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Function0<Object> value, Function0<Object> maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
