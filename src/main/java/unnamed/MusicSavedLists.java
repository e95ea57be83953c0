/*
 * Immutable snapshot of saved items with loaded and loadFailed flags. The mask constructor and
 * copy build variants, and getAlbums and getArtists filter the items by descriptor kind. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Saved music lists: the items plus whether loading finished or failed.
public final class MusicSavedLists implements PanelCallbacks {
   public final boolean loaded;
   public final List items;
   public final boolean loadFailed;

   // Mask bit 2 replaces the items with an empty list; bit 1 marks the lists as not loaded.
   public MusicSavedLists(int defaultsMask, List items) {
      // Example: mask 3 gives empty items and loaded false, and mask 0 keeps the given items with
      // loaded true. loadFailed always starts false here.
      this(
         (defaultsMask & 2) != 0 ? (List) EmptyList.INSTANCE : items,
         (defaultsMask & 1) == 0,
         false
      );
   }

   // Copies the lists keeping the loaded flag; mask bit 2 keeps the items and bit 4 keeps the failure flag.
   public static MusicSavedLists copy(MusicSavedLists source, ArrayList items, boolean loadFailed, int mask) {
      // loaded always comes from the source. Example: mask 6 keeps both the items and the failure
      // flag, and mask 0 takes the passed items and loadFailed.
      List newItems = items;
      boolean loaded = source.loaded;
      if ((mask & 2) != 0) {
         newItems = source.items;
      }

      boolean newLoadFailed = (mask & 4) != 0 ? source.loadFailed : loadFailed;
      return new MusicSavedLists(newItems, loaded, newLoadFailed);
   }

   /**
    * Builds a new list on each call, in item order. Every item must be a RequestData.
    */
   public final ArrayList getAlbums() {
      ArrayList albums = new ArrayList();
      Iterator iterator = this.items.iterator();

      while (iterator.hasNext()) {
         Object next = iterator.next();
         RequestData item = (RequestData)next;
         // The kind is compared by identity with ItemKind.Album.
         if (item.key.kind == ItemKind.Album) {
            albums.add(next);
         }
      }

      return albums;
   }

   public final ArrayList getArtists() {
      ArrayList artists = new ArrayList();
      Iterator iterator = this.items.iterator();

      while (iterator.hasNext()) {
         Object next = iterator.next();
         RequestData item = (RequestData)next;
         // Same filter as getAlbums, selecting ItemKind.Artist.
         if (item.key.kind == ItemKind.Artist) {
            artists.add(next);
         }
      }

      return artists;
   }

   public MusicSavedLists(List items, boolean loaded, boolean loadFailed) {
      this.loaded = loaded;
      this.items = items;
      this.loadFailed = loadFailed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof MusicSavedLists) {
         MusicSavedLists sl = (MusicSavedLists) other;
         return this.loaded == sl.loaded && Equality.equal(this.items, sl.items) && this.loadFailed == sl.loadFailed;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Starts from the loaded hash times 31, folds in the items via StringFormat.combine,
      // then adds the loadFailed hash.
      int result = StringFormat.combine(Boolean.hashCode(this.loaded) * 31, 31, this.items);
      return Boolean.hashCode(this.loadFailed) + result;
   }

   @Override
   public final String toString() {
      return "MusicSavedLists(loaded=" + this.loaded + ", items=" + this.items + ", loadFailed=" + this.loadFailed + ")";
   }
}
