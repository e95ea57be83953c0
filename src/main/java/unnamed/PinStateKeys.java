/*
 * Composition local through which the settings screen finds the PIN state. Null where nothing
 * provides it: the settings screen then shows no PIN rows.
 */
package unnamed;

public final class PinStateKeys {
    public static final ProvidableLocal localPinState = new ProvidableLocal(null, (byte) 1);

    private PinStateKeys() {
    }
}
