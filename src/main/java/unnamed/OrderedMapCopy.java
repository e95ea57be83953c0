/*
 * Builds an ExtrasMap by copying every entry of another ExtrasMap's map into its own.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapCopy extends ExtrasMap {
  public OrderedMapCopy(ExtrasMap source) {
    super();
    // Rejects a null source with NullPointerException. The keys and values are shared with the
    // source, not cloned.
    source.getClass();
    LinkedHashMap entries = source.map;
    this.map.putAll(entries);
  }
}
