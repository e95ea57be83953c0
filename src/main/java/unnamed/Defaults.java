/*
 * Holds one shared Json instance (kotlinx.serialization's default configuration), set once in the
 * static initializer.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public abstract class Defaults {

    public static final Json DEFAULT_SERIALIZER;
    // Composable content that draws nothing: a (composer, changed) function answering Unit.
    // The empty control-group array of Compose's hash maps (an empty map has no groups to scan).
    public static final long[] EMPTY_GROUP = new long[0];
    public static final ComposeFunction NO_OP_CONTENT = (composer, changed) -> kotlin.Unit.INSTANCE;

    static {
        DEFAULT_SERIALIZER = Json.Default;
    }

}
