/*
 * Wraps a regex Matcher and its input as a match result. It exposes the matched range and a lazily
 * created list of group values, and wraps the named groups once at construction.
 */
package unnamed;
import kotlin.ranges.IntRange;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
   public GroupValuesList groupList;
   public final GroupCollection matchNamedGroups;
   public final Matcher matcher;
   public final CharSequence input;

   public RegexMatchResult(Matcher matcher, CharSequence input) {
      this.matcher = matcher;
      this.input = input;
      this.matchNamedGroups = new GroupCollection(this, (byte) 0);
   }

   public final IntRange getRange() {
      Matcher current = this.matcher;
      // Matcher.end() is one past the last matched character, so a match covering indices 2 to 4
      // gives start 2 and end 5.
      return MediaComposeUtils.intRangeUntil(current.start(), current.end());
   }

   public final List getGroups() {
      GroupValuesList groups = this.groupList;
      // The list is created on the first call and reused afterwards.
      if (groups == null) {
         groups = new GroupValuesList(this);
         this.groupList = groups;
      }

      return groups;
   }
}
