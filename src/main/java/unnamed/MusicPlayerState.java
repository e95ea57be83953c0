/*
 * Immutable snapshot of a music player's status: connection, queue and current index, track text
 * and art, playback flags, repeat mode, duration, quality, error and lyrics key. equals and
 * hashCode cover all nineteen fields, so two snapshots with the same contents compare equal. copy
 * builds a new snapshot that keeps every field except connected, cover and error, each of which is
 * kept or replaced according to a bit mask. hasValidIndex reports whether index points inside the
 * queue.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MusicPlayerState {
   public final boolean connected;
   public final List queue;
   public final int index;
   public final String title;
   public final String artist;
   public final String album;
   public final Uri artwork;
   public final Backdrop cover;
   public final boolean audible;
   public final boolean playing;
   public final boolean hasPrevious;
   public final boolean hasNext;
   public final boolean canSeek;
   public final boolean shuffle;
   public final int repeat;
   public final long duration;
   // The current row's index under the name the seek bar reads it by (the same as index).
   public final int queueIndex;
   public final String quality;
   public final String error;
   public final MusicLyricsTrackKey lyricsTrack;

   /**
    * Empty default: not connected, an empty queue, index -1 so hasValidIndex is
    * false, and empty strings for the track text. It also uses Backdrop.EMPTY, all flags false,
    * zero repeat and duration, and null for artwork, quality, error and lyrics key.
    */
   /** The colour the music screens tint their background with (from the artwork; the default colour until one is known). */
   public ColorValue backgroundColor = ColorValue.DEFAULT;

   public MusicPlayerState() {
      this(false, java.util.Collections.emptyList(), -1, "", "", "", (Uri)null, Backdrop.EMPTY, false, false, false, false, false, false, 0, 0L, (String)null, (String)null, (MusicLyricsTrackKey)null);
   }

   public MusicPlayerState(boolean connected, List queue, int index, String title, String artist, String album, Uri artwork, Backdrop cover, boolean audible, boolean playing, boolean hasPrevious, boolean hasNext, boolean canSeek, boolean shuffle, int repeat, long duration, String quality, String error, MusicLyricsTrackKey lyricsTrack) {
      // The getClass calls reject a null queue, title, artist, album or cover with a
      // NullPointerException; artwork, quality, error and lyricsTrack may be null.
      queue.getClass();
      title.getClass();
      artist.getClass();
      album.getClass();
      cover.getClass();
      this.connected = connected;
      this.queue = queue;
      this.index = index;
      this.queueIndex = index;
      this.title = title;
      this.artist = artist;
      this.album = album;
      this.artwork = artwork;
      this.cover = cover;
      this.audible = audible;
      this.playing = playing;
      this.hasPrevious = hasPrevious;
      this.hasNext = hasNext;
      this.canSeek = canSeek;
      this.shuffle = shuffle;
      this.repeat = repeat;
      this.duration = duration;
      this.quality = quality;
      this.error = error;
      this.lyricsTrack = lyricsTrack;
   }

   /**
    * Copies every field from state except three chosen by mask bits. Bit 1 keeps connected or else
    * clears it, bit 128 keeps the old cover or else takes newCover, and bit 131072 keeps error or
    * else sets a fixed message. For mask = 1 | 131072 the result keeps connection and error but
    * shows newCover. When bit 128 is clear, newCover must not be null, because cover.getClass()
    * rejects it.
    */
   public static MusicPlayerState copy(MusicPlayerState state, Backdrop newCover, int mask) {
      boolean connected;
      if ((mask & 1) != 0) {
         connected = state.connected;
      } else {
         connected = false;
      }

      List queue = state.queue;
      int index = state.index;
      String title = state.title;
      String artist = state.artist;
      String album = state.album;
      Uri artwork = state.artwork;
      Backdrop cover;
      if ((mask & 128) != 0) {
         cover = state.cover;
      } else {
         cover = newCover;
      }

      boolean audible = state.audible;
      boolean playing = state.playing;
      boolean hasPrevious = state.hasPrevious;
      boolean hasNext = state.hasNext;
      boolean canSeek = state.canSeek;
      boolean shuffle = state.shuffle;
      int repeat = state.repeat;
      long duration = state.duration;
      String quality = state.quality;
      String error;
      if ((mask & 131072) != 0) {
         error = state.error;
      } else {
         error = "연결을 확인해 주세요.";
      }

      MusicLyricsTrackKey lyricsTrack = state.lyricsTrack;
      state.getClass();
      queue.getClass();
      title.getClass();
      artist.getClass();
      album.getClass();
      cover.getClass();
      return new MusicPlayerState(connected, queue, index, title, artist, album, artwork, cover, audible, playing, hasPrevious, hasNext, canSeek, shuffle, repeat, duration, quality, error, lyricsTrack);
   }

   /**
    * True only when 0 <= index < queue.size(); with three queued items, index 2 passes while 3 or
    * the default -1 fails.
    */
   public final boolean isIndexValid() {
      boolean valid;
      if (0 <= this.index && this.index < this.queue.size()) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   /**
    * Compares all nineteen fields in declaration order, primitives with != and objects through
    * Equality.areEqual, returning false at the first difference.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MusicPlayerState)) {
         return false;
      }
      MusicPlayerState other = (MusicPlayerState)o;
      if (connected != other.connected) {
         return false;
      }
      if (!Equality.areEqual(queue, other.queue)) {
         return false;
      }
      if (index != other.index) {
         return false;
      }
      if (!Equality.areEqual(title, other.title)) {
         return false;
      }
      if (!Equality.areEqual(artist, other.artist)) {
         return false;
      }
      if (!Equality.areEqual(album, other.album)) {
         return false;
      }
      if (!Equality.areEqual(artwork, other.artwork)) {
         return false;
      }
      if (!Equality.areEqual(cover, other.cover)) {
         return false;
      }
      if (audible != other.audible) {
         return false;
      }
      if (playing != other.playing) {
         return false;
      }
      if (hasPrevious != other.hasPrevious) {
         return false;
      }
      if (hasNext != other.hasNext) {
         return false;
      }
      if (canSeek != other.canSeek) {
         return false;
      }
      if (shuffle != other.shuffle) {
         return false;
      }
      if (repeat != other.repeat) {
         return false;
      }
      if (duration != other.duration) {
         return false;
      }
      if (!Equality.areEqual(quality, other.quality)) {
         return false;
      }
      if (!Equality.areEqual(error, other.error)) {
         return false;
      }
      if (!Equality.areEqual(lyricsTrack, other.lyricsTrack)) {
         return false;
      }
      return true;
   }

   /**
    * Folds the same fields equals compares into one value with multiplier 31, starting from
    * connected. Null artwork, quality, error and lyricsTrack each add 0, so equal snapshots get
    * equal hashes.
    */
   @Override
   public final int hashCode() {
      int queueHash = HashMix.withObject(Boolean.hashCode(this.connected) * 31, 31, this.queue);
      int textHash = HashMix.withString(HashMix.withString(HashMix.withString(FloatHashing.withInt(this.index, queueHash, 31), 31, title), 31, artist), 31, album);
      Uri artwork = this.artwork;
      int artworkHash = (textHash + (artwork == null ? 0 : artwork.hashCode())) * 31;
      int flagsHash = HashMix.withBoolean(HashMix.withBoolean(HashMix.withBoolean(HashMix.withBoolean(HashMix.withBoolean(HashMix.withBoolean((cover.hashCode() + artworkHash) * 31, 31, audible), 31, playing), 31, hasPrevious), 31, hasNext), 31, canSeek), 31, shuffle);
      int repeatHash = FloatHashing.withInt(repeat, flagsHash, 31);
      int durationHash = FloatHashing.withLong(duration, repeatHash, 31);
      String quality = this.quality;
      int qualityHash = (durationHash + (quality == null ? 0 : quality.hashCode())) * 31;
      String error = this.error;
      int errorHash = (qualityHash + (error == null ? 0 : error.hashCode())) * 31;
      MusicLyricsTrackKey lyricsTrack = this.lyricsTrack;
      return errorHash + (lyricsTrack != null ? lyricsTrack.hashCode() : 0);
   }

   /**
    * Lists every field as name=value in declaration order inside MusicPlayerState(...), using
    * FloatHashing.appendAll to add grouped pieces.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MusicPlayerState(connected=");
      builder.append(connected);
      builder.append(", queue=");
      builder.append(queue);
      builder.append(", index=");
      builder.append(index);
      builder.append(", title=");
      builder.append(title);
      builder.append(", artist=");
      FloatHashing.appendAll(builder, artist, ", album=", album, ", artwork=");
      builder.append(artwork);
      builder.append(", cover=");
      builder.append(cover);
      builder.append(", audible=");
      builder.append(audible);
      builder.append(", playing=");
      builder.append(playing);
      builder.append(", hasPrevious=");
      builder.append(hasPrevious);
      builder.append(", hasNext=");
      builder.append(hasNext);
      builder.append(", canSeek=");
      builder.append(canSeek);
      builder.append(", shuffle=");
      builder.append(shuffle);
      builder.append(", repeat=");
      builder.append(repeat);
      builder.append(", duration=");
      builder.append(duration);
      FloatHashing.appendAll(builder, ", quality=", quality, ", error=", error);
      return builder.append(", lyricsTrack=").append(lyricsTrack).append(")").toString();
   }
}
