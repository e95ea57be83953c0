/*
 * Value holder for loaded content: a document, its seasons, a source string and a library.
 * Equality, hashing and toString cover all four fields.
 */
package unnamed;

import java.util.List;

public final class ReadyContent implements LoadState {
   public final MediaItemInfo doc;
   public final List seasons;
   public final String source;
   public final CueRecord library;

   public ReadyContent(MediaItemInfo doc, List seasons, String source, CueRecord library) {
      // getClass() fails early if doc, source or library is null. seasons is not checked here, but
      // equals and hashCode call methods on it.
      doc.getClass();
      source.getClass();
      library.getClass();
      this.doc = doc;
      this.seasons = seasons;
      this.source = source;
      this.library = library;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReadyContent) {
            ReadyContent that = (ReadyContent)other;
            if (Equality.z(this.doc, that.doc) && this.seasons.equals(that.seasons) && Equality.z(this.source, that.source) && Equality.z(this.library, that.library)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.doc.hashCode();
      result = StringFormat.a(StringFormat.b(result * 31, 31, this.seasons), 31, this.source);
      return this.library.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Ready(doc=" + this.doc + ", seasons=" + this.seasons + ", source=" + this.source + ", library=" + this.library + ")";
   }
}
