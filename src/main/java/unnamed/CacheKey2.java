/*
 * Keys match when owners are equal, the owner's sameItem accepts both items, and the modes are
 * identical. Hashing asks the owner to hash the item, so owner must not be null.
 */
package unnamed;

// Key combining an owner, an item compared and hashed through that owner, and a mode.
public final class CacheKey2 {
   public final Object item;
   public final CacheOwner owner;
   public final ImageLoader mode;

   public CacheKey2(CacheOwner host, Object item, ImageLoader mode) {
      this.item = item;
      this.owner = host;
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof CacheKey2) {
         CacheKey2 key = (CacheKey2)other;
         CacheOwner owner = this.owner;
         // mode is compared by reference, and item equality is decided by owner.sameItem.
         if (Equality.equal(owner, key.owner) && owner.sameItem(item, key.item) && this.mode == key.mode) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = owner.hashCode();
      // Example: owner hash h, item hash i and mode hash m give (h * 31 + i) * 31 + m.
      result = result * 31 + owner.hashItem(item);
      result = result * 31 + mode.hashCode();
      return result;
   }
}
