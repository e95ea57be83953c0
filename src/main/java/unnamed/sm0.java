/*
 * Kotlin's empty read-only map (emptyMap()), which several callers use as an initial or fallback
 * value.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class sm0 {
    public static final Map a = MapsKt.emptyMap();

    private sm0() {
    }
}
