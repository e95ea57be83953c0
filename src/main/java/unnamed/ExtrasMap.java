/*
 * Builder of an image request's extras (RequestExtras): a mutable, ordered map from ExtraKey to
 * value, started empty or from existing extras.
 */
package unnamed;

import java.util.LinkedHashMap;

public class ExtrasMap {
    public final LinkedHashMap map = new LinkedHashMap();

    public ExtrasMap() {
    }

    public ExtrasMap(RequestExtras source) {
        map.putAll(source.values);
    }
}
