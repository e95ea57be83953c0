/*
 * The player's launch request (TvPlayerActivity's intent extras), under cache-entry field names:
 * key = source, mimeType = library, createdAt = view_item, modifiedAt = metadata, displayName =
 * title, sizeBytes = show, cachedBytes = season, expiresAt = part, pinned = from_start. A
 * defaults-mask constructor and a static copy helper build variants in which set bits choose
 * default or existing values. Equality and hashing cover all nine fields.
 */
package unnamed;

public final class CacheEntryInfo {
   public final String key;
   public final String mimeType;
   public final long createdAt;
   public final long modifiedAt;
   public final String displayName;
   public final long sizeBytes;
   public final long cachedBytes;
   public final long expiresAt;
   public final boolean pinned;

   // Bits of defaultsMask select default values for the trailing fields.
   public CacheEntryInfo(String key, String mimeType, long createdAt, long modifiedAt, String displayName, long sizeBytes, long cachedBytes, long expiresAt, boolean pinned, int defaultsMask) {
      // For example, mask 0x60 zeroes sizeBytes and cachedBytes but keeps the passed expiresAt and
      // pinned. Lower bits are not checked, so the first five fields are always taken as passed.
      this(key, mimeType, createdAt, modifiedAt, displayName, (defaultsMask & 0x20) != 0 ? 0L : sizeBytes,
            (defaultsMask & 0x40) != 0 ? 0L : cachedBytes, (defaultsMask & 0x80) != 0 ? 0L : expiresAt,
            (defaultsMask & 0x100) != 0 ? false : pinned);
   }

   // Bits of defaultsMask keep the entry's own modifiedAt, displayName and pinned values.
   public static CacheEntryInfo copy(CacheEntryInfo entry, long modifiedAt, String displayName, long expiresAt, int defaultsMask) {
      String key = entry.key;
      String mimeType = entry.mimeType;
      long createdAt = entry.createdAt;
      // For example, a mask containing 8 keeps the old modifiedAt, while a mask without 8 takes
      // the argument.
      long newModifiedAt = (defaultsMask & 8) != 0 ? entry.modifiedAt : modifiedAt;
      String newDisplayName;
      if ((defaultsMask & 0x10) != 0) {
         newDisplayName = entry.displayName;
      } else {
         newDisplayName = displayName;
      }
      // Key, MIME type, creation time and both byte counts always come from the entry; expiresAt
      // always comes from the argument, since no bit is checked for it.
      long sizeBytes = entry.sizeBytes;
      long cachedBytes = entry.cachedBytes;
      // Without bit 0x100 pinned becomes false rather than the entry's value, so copying a pinned
      // entry with mask 0 unpins it.
      boolean pinned = (defaultsMask & 0x100) != 0 ? entry.pinned : false;
      return new CacheEntryInfo(key, mimeType, createdAt, newModifiedAt, newDisplayName, sizeBytes, cachedBytes, expiresAt, pinned);
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order: strings through Equality.areEqual, and the longs
      // and the boolean directly.
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheEntryInfo)) {
         return false;
      } else {
         CacheEntryInfo that = (CacheEntryInfo)other;
         if (!Equality.areEqual(this.key, that.key)) {
            return false;
         } else if (!Equality.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if (this.createdAt != that.createdAt) {
            return false;
         } else if (this.modifiedAt != that.modifiedAt) {
            return false;
         } else if (!Equality.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (this.sizeBytes != that.sizeBytes) {
            return false;
         } else if (this.cachedBytes != that.cachedBytes) {
            return false;
         } else if (this.expiresAt != that.expiresAt) {
            return false;
         } else {
            return this.pinned == that.pinned;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and the pinned hash is added
      // last. key.hashCode() is called directly, so the key must be non-null here.
      int result = StringFormat.combineString(this.key.hashCode() * 31, 31, this.mimeType);
      result = FloatHashing.combineLong(this.createdAt, result, 31);
      result = FloatHashing.combineLong(this.modifiedAt, result, 31);
      result = StringFormat.combineString(result, 31, this.displayName);
      result = FloatHashing.combineLong(this.sizeBytes, result, 31);
      result = FloatHashing.combineLong(this.cachedBytes, result, 31);
      result = FloatHashing.combineLong(this.expiresAt, result, 31);
      return Boolean.hashCode(this.pinned) + result;
   }

   @Override
   public final String toString() {
      // Only the display name is returned, so entries that differ in other fields can print the
      // same text.
      return this.displayName;
   }

   public CacheEntryInfo(String key, String mimeType, long createdAt, long modifiedAt, String displayName, long sizeBytes, long cachedBytes, long expiresAt, boolean pinned) {
      this.key = key;
      this.mimeType = mimeType;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.displayName = displayName;
      this.sizeBytes = sizeBytes;
      this.cachedBytes = cachedBytes;
      this.expiresAt = expiresAt;
      this.pinned = pinned;
   }
}
