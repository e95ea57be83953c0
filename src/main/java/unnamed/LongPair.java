/*
 * Immutable pair of two longs with value equality. first is compared through LongUtils.isEqual and
 * second with ==, and the hash mixes both values.
 */
package unnamed;

public final class LongPair {
   public final long first;
   public final long second;
   
   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         LongPair pair;
         if (other instanceof LongPair) {
            pair = (LongPair) other;
         }
         else {
            return false;
         }
         if (!LongUtils.isEqual(this.first, pair.first)) {
            return false;
         }
         if (this.second != pair.second) {
            return false;
         }
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      int value = Long.hashCode(this.first);
      // The hash is 31 times the first value's hash plus the second value's hash; for (1, 2) this
      // gives 31*1 + 2 = 33.
      int code1 = 31 * value;
      int code2 = Long.hashCode(this.second);
      int value3 = code1 + code2;
      return value3;
   }
}
