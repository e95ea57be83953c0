/*
 * Walks an IndexedMap by position and returns itself from next, so the key and value are always
 * read live from the map at the current index. The entryValid flag gates every entry method and
 * remove. next sets it, remove clears it, and entry access before next or straight after remove
 * goes to Errors.fail. remove deletes at the current index and moves both cursors back by one, so
 * the following next lands on the entry that shifted into the freed slot. The returned entry is
 * this same object, so it cannot be kept across steps.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Iterator over an indexed map; the iterator itself serves as the entry it currently points at.
public final class MapEntryIterator implements Iterator, Map.Entry {
   public final IndexedMap map;
   /**
    * Last position still to visit. It starts at size - 1 and drops by one on each remove.
    */
   public int lastIndex;
   /**
    * Position of the current entry. It is -1 before the first next.
    */
   public int index;
   public boolean entryValid;

   public MapEntryIterator(IndexedMap map) {
      this.map = map;
      // For an empty map this is -1, so hasNext compares -1 < -1 and reports false at once.
      this.lastIndex = map.size - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (!this.entryValid) {
         Errors.fail("This container does not support retaining Map.Entry objects");
         return false;
      }

      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         Object key = entry.getKey();
         int keyIndex = this.index;
         IndexedMap map = this.map;
         if (Equality.equal(key, map.keyAt(keyIndex)) && Equality.equal(entry.getValue(), map.valueAt(this.index))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      if (!this.entryValid) {
         Errors.fail("This container does not support retaining Map.Entry objects");
         return null;
      }

      Object key = this.map.keyAt(this.index);
      return key;
   }

   @Override
   public final Object getValue() {
      if (!this.entryValid) {
         Errors.fail("This container does not support retaining Map.Entry objects");
         return null;
      }

      Object value = this.map.valueAt(this.index);
      return value;
   }

   @Override
   public final boolean hasNext() {
      int current = this.index;
      // Example: with 3 entries lastIndex is 2, and index moves -1, 0, 1, 2; once it reaches 2
      // there is nothing left.
      return current < this.lastIndex;
   }

   @Override
   public final int hashCode() {
      if (!this.entryValid) {
         Errors.fail("This container does not support retaining Map.Entry objects");
         return 0;
      }

      Object entryPart = this.map.keyAt(this.index);
      int keyHash;
      if (entryPart == null) {
         keyHash = 0;
      } else {
         keyHash = entryPart.hashCode();
      }

      entryPart = this.map.valueAt(this.index);
      int valueHash;
      if (entryPart == null) {
         valueHash = 0;
      } else {
         valueHash = entryPart.hashCode();
      }

      // Key hash XOR value hash, with null counting as 0, following the Map.Entry hashCode rule.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int current = this.index;
         // The index moves before the entry becomes valid, so the returned entry already points at
         // the new position.
         this.index = current + 1;
         this.entryValid = true;
         return this;
      } else {
         Log2.unreachable();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (!this.entryValid) {
         Assertions.fail();
         return;
      }

      IndexedMap map = this.map;
      int current = this.index;
      map.removeAt(current);
      // Example: removing at index 1 of 3 entries leaves index 0 and lastIndex 1, so the next call
      // returns index 1, which now holds the former third entry.
      this.index = current - 1;
      this.lastIndex = this.lastIndex - 1;
      // Clearing the flag makes a second remove for the same step go to Assertions.fail instead of
      // deleting another entry.
      this.entryValid = false;
   }

   @Override
   public final Object setValue(Object value) {
      if (!this.entryValid) {
         Errors.fail("This container does not support retaining Map.Entry objects");
         return null;
      }

      Object previous = this.map.setValueAt(this.index, value);
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Goes through getKey and getValue, so it hits the same entryValid check.
      builder.append(this.getKey());
      builder.append('=');
      builder.append(this.getValue());
      return builder.toString();
   }
}
