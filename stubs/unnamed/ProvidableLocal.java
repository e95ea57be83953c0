/*
 * Stand-in for the Compose runtime's ProvidableCompositionLocal, as compositionLocalOf (kind 0)
 * and staticCompositionLocalOf (kind 1) build it from a default factory. The stand-in composes
 * everything again on each pass, so both kinds behave alike; kind is kept for the record.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProvidableLocal extends LocalKey {
    public final byte kind;

    public ProvidableLocal(Function0<?> defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
