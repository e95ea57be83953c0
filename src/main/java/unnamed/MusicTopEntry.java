/*
 * Immutable record of one ranked music entry, with value equality, hashing and a field-by-field
 * string form. title is the only field used without a null check; every other field may be null.
 */
package unnamed;

public final class MusicTopEntry {
   public final Long rank;
   public final String title;
   public final String artist;
   public final String album;
   public final String artwork;
   public final String code;
   public final Double durationSec;
   public final CueRecord view;
   public final AccountId part;
   /** Where the entry opens (its item), and the container it belongs to; null when not known. */
   public ItemAccess access;
   public ItemRef ref;
   
   public MusicTopEntry(Long rank, String title, String artist, String album, String artwork, String code, Double durationSec, CueRecord view, AccountId part) {
      this.rank = rank;
      this.title = title;
      this.artist = artist;
      this.album = album;
      this.artwork = artwork;
      this.code = code;
      this.durationSec = durationSec;
      this.view = view;
      this.part = part;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MusicTopEntry) {
            MusicTopEntry entry = (MusicTopEntry) other;
            // title is compared with String.equals directly and the other fields through
            // Equality.equal. The first mismatch ends the chain.
            if (Equality.equal(this.rank, entry.rank) && this.title.equals(entry.title) && Equality.equal(this.artist, entry.artist) && Equality.equal(this.album, entry.album) && Equality.equal(this.artwork, entry.artwork) && Equality.equal(this.code, entry.code) && Equality.equal(this.durationSec, entry.durationSec) && Equality.equal(this.view, entry.view) && Equality.equal(this.part, entry.part)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      // n is the 0 that is added when part is null.
      int n = 0;
      // Each step adds one field's hash (0 when the field is null) and multiplies by 31, so equal
      // entries hash alike. For example, a null rank contributes 0 before title is combined.
      int rankHash = this.rank == null ? 0 : this.rank.hashCode();
      int i = StringFormat.combineString(rankHash * 31, 31, this.title);
      i = (i + (this.artist == null ? 0 : this.artist.hashCode())) * 31;
      i = (i + (this.album == null ? 0 : this.album.hashCode())) * 31;
      i = (i + (this.artwork == null ? 0 : this.artwork.hashCode())) * 31;
      i = (i + (this.code == null ? 0 : this.code.hashCode())) * 31;
      i = (i + (this.durationSec == null ? 0 : this.durationSec.hashCode())) * 31;
      i = (i + (this.view == null ? 0 : this.view.hashCode())) * 31;
      return i + (this.part != null ? this.part.hashCode() : n);
   }
   
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("MusicTopEntry(rank=");
      sb.append(this.rank);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", artist=");
      // The labels passed here keep the output in field order: rank, title, artist, album,
      // artwork, code, durationSec, view, part.
      sb.append(this.artist).append(", album=").append(this.album).append(", artwork=");
      sb.append(this.artwork).append(", code=").append(this.code).append(", durationSec=");
      return sb.append(this.durationSec).append(", view=").append(this.view).append(", part=").append(this.part).append(")").toString();
   }
}
