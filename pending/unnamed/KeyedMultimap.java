/*
 * Read-only multimap view over a backing map of frozen value lists, with the total value count
 * fixed at construction. Lookups, the key set and iteration all go through the backing map, and
 * put always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class KeyedMultimap extends MultimapBase implements Serializable {
   public final transient BackingMapImpl backingMap;
   public final transient int totalSize;

   public KeyedMultimap(BackingMapImpl map, int totalSize) {
      super(0);
      this.backingMap = map;
      this.totalSize = totalSize;
   }

   @Override
   public Map createAsMap() {
      return this.getBackingMap();
   }

   @Override
   public final boolean containsValue(Object value) {
      // null always reports false, without asking the superclass.
      return value != null && super.containsValue(value);
   }

   @Override
   public final Collection createEntries() {
      return new ValueCollection(this);
   }

   @Override
   public final Collection getValues() {
      return (ValuesList) super.getValues();
   }

   @Override
   public final Iterator entryIterator() {
      return new FlatMapEntryIterator(this);
   }

   /**
    * A missing key returns the shared empty set rather than null, so callers can iterate the
    * result without a check.
    */
   @Override
   public final Collection get(Object key) {
      FrozenList values = (FrozenList) this.backingMap.get(key);
      if (values == null) {
         values = EmptyValueSet.INSTANCE;
      }

      return values;
   }

   @Override
   public final Set keySet() {
      BackingMapImpl map = this.backingMap;
      FrozenKeySet keys = map.keys;
      // the key set is created lazily and cached on the backing map
      if (keys == null) {
         keys = map.createKeySet();
         map.keys = keys;
      }

      return keys;
   }

   @Override
   public final boolean put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      return this.totalSize;
   }

   public MapBase getBackingMap() {
      return this.backingMap;
   }
}
