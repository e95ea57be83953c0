/*
 * Holds one shared Json instance (kotlinx.serialization's default configuration), set once in the
 * static initializer.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public abstract class Defaults {

    public static final Json DEFAULT_SERIALIZER;

    static {
        DEFAULT_SERIALIZER = Json.Default;
    }

}
