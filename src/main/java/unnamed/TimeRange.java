/*
 * Holds two non-negative tolerances around a position and uses them to choose between two
 * candidate positions. coerce returns the position unchanged when both tolerances are zero.
 * Otherwise it prefers a candidate inside the window and falls back to the window's lower bound.
 */
package unnamed;

public final class TimeRange {
   public static final TimeRange ZERO;
   public static final TimeRange UNLIMITED;
   public final long start;
   public final long end;

   static {
      TimeRange none = new TimeRange(0L, 0L);
      new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
      // Allows any distance before the position and none after it.
      ZERO = new TimeRange(Long.MAX_VALUE, 0L);
      new TimeRange(0L, Long.MAX_VALUE);
      // Both tolerances are zero, so coerce returns the requested position as is.
      UNLIMITED = none;
   }

   public TimeRange(long start, long end) {
      m92.m(start >= 0L);
      m92.m(end >= 0L);
      this.start = start;
      this.end = end;
   }

   public final long coerce(long positionUs, long startPositionUs, long endPositionUs) {
      long before = this.start;
      long after = this.end;
      if (before == 0L && after == 0L) {
         return positionUs;
      }

      String tag = jj4.a;
      long difference = positionUs - before;
      long minPositionUs;
      // Subtraction that saturates instead of overflowing.
      if ((((before ^ positionUs) >= 0L ? 1 : 0) | ((positionUs ^ difference) >= 0L ? 1 : 0)) != 0) {
         minPositionUs = difference;
      } else {
         minPositionUs = (difference >>> 63 ^ 1L) + Long.MAX_VALUE;
      }

      // Any subtraction that overflowed ends as Long.MIN_VALUE; a result that did not overflow
      // keeps the plain difference.
      if (minPositionUs == Long.MIN_VALUE && difference != Long.MIN_VALUE || minPositionUs == Long.MAX_VALUE && difference != Long.MAX_VALUE) {
         minPositionUs = Long.MIN_VALUE;
      }

      long maxPositionUs = jj4.a(positionUs, after);
      boolean startInRange = minPositionUs <= startPositionUs && startPositionUs <= maxPositionUs;
      boolean endInRange = minPositionUs <= endPositionUs && endPositionUs <= maxPositionUs;
      // With window [8000, 11000], candidates 9000 and 10500 are both inside. Their distances are
      // 1000 and 500, so 10500 wins, and an equal distance keeps the start candidate.
      if (startInRange && endInRange) {
         if (Math.abs(startPositionUs - positionUs) > Math.abs(endPositionUs - positionUs)) {
            return endPositionUs;
         }
      } else if (!startInRange) {
         // When the start candidate is outside, the end candidate wins if it is inside; otherwise
         // the lower bound is returned.
         if (endInRange) {
            return endPositionUs;
         }

         return minPositionUs;
      }

      // Reached whenever the start candidate is inside, whether or not the end candidate is.
      return startPositionUs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TimeRange.class == other.getClass()) {
         TimeRange that = (TimeRange)other;
         return this.start == that.start && this.end == that.end;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each bound is truncated to int before the two are combined.
      return (int)this.start * 31 + (int)this.end;
   }
}
