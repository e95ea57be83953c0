/*
 * Orders items by how well they match a search key, with ranks from UiTrackView.matchRank. An
 * item's rank comes from its primary text, else from its secondary text, else falls back to 3. The
 * two ranks are compared as integers, so lower ranks sort first. Kinds 0 and 1 read ff3 items
 * (a.a, then d). Any other kind reads PlaybackItem (primary, then secondary).
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
  public final String key;
  public final byte kind;
  public IndexComparator(String key, byte kind) {
        this.kind = kind;
        this.key = key;
    }
  
  @Override
    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        String key = this.key;
        // 3 is the rank for an item with no match in either text, placing it after every item
        // whose rank is below 3.
        int fallback = 3;
        switch (kind) {
        case 0: {
          ff3 leftItem = (ff3) first;
          Integer leftMatch = UiTrackView.matchRank(leftItem.a.a, key);
          int leftRank;
          if (leftMatch != null) {
            leftRank = leftMatch;
          } else {
            Integer altMatch = UiTrackView.matchRank(leftItem.d, key);
            // The left rank is unboxed here, while the right side reuses fallback, which stays 3
            // unless a match overrides it.
            leftRank = altMatch != null ? altMatch.intValue() : 3;
          }
          Integer left = leftRank;
          ff3 rightItem = (ff3) second;
          Integer rightMatch = UiTrackView.matchRank(rightItem.a.a, key);
          if (rightMatch != null) {
            fallback = rightMatch;
          } else {
            Integer altMatch = UiTrackView.matchRank(rightItem.d, key);
            if (altMatch != null) {
              fallback = altMatch;
            }
          }
          // Example: the left primary ranks 1, and the right primary has no match but its
          // secondary ranks 0. That compares 1 to 0 and returns a positive value, so the right
          // item comes first.
          return ((Comparable) left).compareTo(Integer.valueOf(fallback));
        }
        // Gives the same ordering as kind 0 but keeps both ranks boxed as Integer throughout.
        case 1: {
          Integer defaultRank = 3;
          ff3 leftItem = (ff3) first;
          Integer left = UiTrackView.matchRank(leftItem.a.a, key);
          if (left == null) {
            left = UiTrackView.matchRank(leftItem.d, key);
            if (left == null) {
              left = defaultRank;
            }
          }
          ff3 rightItem = (ff3) second;
          Integer right = defaultRank;
          Integer rightMatch = UiTrackView.matchRank(rightItem.a.a, key);
          if (rightMatch != null) {
            right = rightMatch;
          } else {
            Integer altMatch = UiTrackView.matchRank(rightItem.d, key);
            if (altMatch != null) {
              right = altMatch;
            }
          }
          return ((Comparable) left).compareTo(right);
        }
        default: {
          Integer defaultRank = 3;
          PlaybackItem leftItem = (PlaybackItem) first;
          Integer left = UiTrackView.matchRank(leftItem.primary, key);
          if (left == null) {
            String secondary = leftItem.secondary;
            // A null secondary is replaced by the empty string before matching, so matchRank never
            // receives null from this comparator.
            left = UiTrackView.matchRank(secondary == null ? "" : secondary, key);
            if (left == null) {
              left = defaultRank;
            }
          }
          PlaybackItem rightItem = (PlaybackItem) second;
          Integer right = defaultRank;
          Integer rightMatch = UiTrackView.matchRank(rightItem.primary, key);
          if (rightMatch != null) {
            right = rightMatch;
          } else {
            String secondary = rightItem.secondary;
            // The right item gets the same null-to-empty substitution as the left, so both sides
            // are ranked by one rule.
            Integer altMatch = UiTrackView.matchRank(secondary != null ? secondary : "", key);
            if (altMatch != null) {
              right = altMatch;
            }
          }
          // Two items with equal ranks compare as 0, leaving their relative order to the sort that
          // uses this comparator.
          return ((Comparable) left).compareTo(right);
        }
        }

    }
}
