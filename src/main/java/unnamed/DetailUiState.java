/*
 * Immutable snapshot of a detail screen's state with value equality. copy builds a new snapshot
 * from an existing one and replaces only the fields whose mask bit is clear. card, tab, versions
 * and alert must be non-null; the other reference fields may be null.
 */
package unnamed;

import java.util.List;

public final class DetailUiState {
   public final CreditEntry card;
   public final LoadState load;
   public final SeasonState season;
   public final List episodes;
   public final String message;
   public final ItemType tab;
   public final List versions;
   public final long partId;
   public final MovieResume movieResume;
   public final AlertState alert;
   
   public DetailUiState(CreditEntry card, LoadState load, SeasonState season, List episodes, String message, ItemType tab, List versions, long partId, MovieResume movieResume, AlertState alert) {
      // Each getClass call throws NullPointerException if its field is null, so the four required
      // fields are checked before any field is assigned.
      card.getClass();
      tab.getClass();
      versions.getClass();
      alert.getClass();
      this.card = card;
      this.load = load;
      this.season = season;
      this.episodes = episodes;
      this.message = message;
      this.tab = tab;
      this.versions = versions;
      this.partId = partId;
      this.movieResume = movieResume;
      this.alert = alert;
   }
   
   // copies the state, keeping the current value of every field whose bit is set in mask
   public static DetailUiState copy(DetailUiState state, LoadState load, SeasonState season, List episodes, String message, ItemType tab, List versions, long partId, MovieResume movieResume, AlertState alert, int mask) {
      LoadState load2 = load;
      // card has no mask bit and is always taken from the original state.
      CreditEntry card = state.card;
      // The bits run 2, 4, 8 and so on up to 512, for load through alert. Mask 1022 sets all of
      // them and yields a copy equal to state. Mask 1006 clears only bit 16, so just message is
      // replaced.
      if ((mask & 2) != 0) {
         load2 = state.load;
      }
      if ((mask & 4) != 0) {
         season = state.season;
      }
      if ((mask & 8) != 0) {
         episodes = state.episodes;
      }
      if ((mask & 16) != 0) {
         message = state.message;
      }
      if ((mask & 32) != 0) {
         tab = state.tab;
      }
      if ((mask & 64) != 0) {
         versions = state.versions;
      }
      long partId2 = (mask & 128) != 0 ? state.partId : partId;
      MovieResume movieResume2 = (mask & 256) != 0 ? state.movieResume : movieResume;
      AlertState alert2 = (mask & 512) != 0 ? state.alert : alert;
      // The required fields are checked again after merging. Passing null for tab, versions or
      // alert while its bit is clear therefore throws.
      state.getClass();
      card.getClass();
      tab.getClass();
      versions.getClass();
      alert2.getClass();
      return new DetailUiState(card, load2, season, episodes, message, tab, versions, partId2, movieResume2, alert2);
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DetailUiState)) {
         return false;
      }
      DetailUiState state = (DetailUiState) other;
      if (!Equality.equal(this.card, state.card)) {
         return false;
      }
      if (!Equality.equal(this.load, state.load)) {
         return false;
      }
      if (!Equality.equal(this.season, state.season)) {
         return false;
      }
      if (!Equality.equal(this.episodes, state.episodes)) {
         return false;
      }
      if (!Equality.equal(this.message, state.message)) {
         return false;
      }
      // tab and alert are compared by identity; every other field is compared through
      // Equality.equal.
      if (this.tab != state.tab) {
         return false;
      }
      if (!Equality.equal(this.versions, state.versions)) {
         return false;
      }
      if (this.partId != state.partId) {
         return false;
      }
      if (!Equality.equal(this.movieResume, state.movieResume)) {
         return false;
      }
      return this.alert == state.alert;
   }
   
   @Override
   public final int hashCode() {
      // Each field is added to a running total that is multiplied by 31, and null nullable fields
      // add 0, so equal snapshots hash alike. tab, versions and partId are mixed in through the
      // StringFormat and FormatUtils helpers.
      int hash = this.card.hashCode() * 31;
      int code2 = this.load == null ? 0 : this.load.hashCode();
      int code3 = 31 * (hash + code2);
      code2 = this.season == null ? 0 : this.season.hashCode();
      int code4 = 31 * (code3 + code2);
      code2 = this.episodes == null ? 0 : this.episodes.hashCode();
      int code5 = 31 * (code4 + code2);
      code2 = this.message == null ? 0 : this.message.hashCode();
      int code6 = 31 * (code5 + code2);
      int code7 = StringFormat.combine((this.tab.hashCode() + code6) * 31, 31, this.versions);
      int code8 = FloatHashing.combineLong(this.partId, code7, 31);
      int code9 = 31 * (code8 + (this.movieResume != null ? this.movieResume.hashCode() : 0));
      return this.alert.hashCode() + code9;
   }
   
   @Override
   public final String toString() {
      // The output lists all ten fields in declaration order, and null fields print as null.
      StringBuilder builder = new StringBuilder("DetailUiState(card=");
      StringBuilder a3 = builder.append(this.card).append(", load=").append(this.load).append(", season=");
      StringBuilder a4 = a3.append(this.season).append(", episodes=").append(this.episodes).append(", message=");
      StringBuilder a5 = a4.append(this.message).append(", tab=").append(this.tab).append(", versions=");
      StringBuilder a6 = a5.append(this.versions).append(", partId=").append(this.partId).append(", movieResume=");
      StringBuilder a7 = a6.append(this.movieResume).append(", alert=").append(this.alert).append(")");
      return a7.toString();
   }
}
