/*
 * Keys of the image loader's extra settings. ClientEngineProvider registers Unit under KEY when it
 * builds the default loader; no loader setting reads it yet.
 */
package unnamed;

public final class ServiceKeys {
    public static final ExtraKey KEY = new ExtraKey(null);

    private ServiceKeys() {
    }
}
