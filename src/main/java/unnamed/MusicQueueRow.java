/*
 * Immutable value of a key, title and artist. Equality, hash and text form are all built from
 * those three strings.
 */
package unnamed;

// A row of the music queue.
public final class MusicQueueRow {
   public final String key;
   public final String title;
   public final String artist;
   public MusicQueueRow(String key, String title, String artist) {
      this.key = key;
      this.title = title;
      this.artist = artist;
   }
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MusicQueueRow) {
            MusicQueueRow row = (MusicQueueRow)other;
            // Fields compare with String.equals, so case and whitespace differences make rows
            // unequal. All three fields are dereferenced, so each must be non-null.
            if (this.key.equals(row.key) && this.title.equals(row.title) && this.artist.equals(row.artist)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
   @Override
   public final int hashCode() {
      // Passes the key hash times 31 together with the title to StringFormat.combineString, then
      // adds the artist hash, so all three fields affect the result.
      int hash = StringFormat.combineString(this.key.hashCode() * 31, 31, this.title);
      return this.artist.hashCode() + hash;
   }
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MusicQueueRow(key=");
      builder.append(this.key);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", artist=");
      builder.append(this.artist);
      builder.append(")");
      return builder.toString();
   }
}
