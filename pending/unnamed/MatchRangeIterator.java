/*
 * Produces the ranges one at a time. computeNextRange stores the next range in currentRange and
 * sets state to 1, hasNext and next compute on demand, and next hands the range over and resets
 * state to -1. A nextSearchIndex of -1 records that the final range has been produced, so the
 * following computation reports the end with state 0.
 */
package unnamed;
import kotlin.ranges.IntRange;

import kotlin.Pair;

import java.util.Iterator;

// Iterates over the parts of a text that lie between the matches of the source's finder;
// the last part runs to the end of the text once no match is found or the step limit is reached.
public final class MatchRangeIterator implements Iterator, RangeSequence {
   public final MatchSource source;
   public int nextStart;
   public int nextSearchIndex;
   public int stepCount;
   /**
    * -1 means nothing computed yet, 1 means a range is waiting in currentRange, and 0 means the
    * sequence is finished.
    */
   public int state;
   public IntRange currentRange;
   public MatchRangeIterator(MatchSource source) {
      this.source = source;
      this.state = -1;
      int textLength = source.text.length();
      // Clamping 0 into 0..length always gives 0, so both cursors start at the beginning of the
      // text.
      int start = MediaComposeUtils.coerceInInt(0, 0, textLength);
      this.nextStart = start;
      this.nextSearchIndex = start;
   }
   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
   @Override
   public final boolean hasNext() {
      if (this.state == -1) {
         this.computeNextRange();
      }
      return this.state == 1;
   }
   @Override
   public final Object next() {
      IntRange range;
      if (this.state == -1) {
         this.computeNextRange();
      }
      if (this.state != 0) {
         range = this.currentRange;
         this.currentRange = null;
         this.state = -1;
         return range;
      } else {
         Failures.unreachable();
         return null;
      }
   }
   public final void computeNextRange() {
      MatchSource source = this.source;
      String text = source.text;
      int searchIndex = this.nextSearchIndex;
      if (searchIndex < 0) {
         this.state = 0;
         this.currentRange = null;
         return;
      }
      int limit = source.limit;
      // stepCount counts calls. With a positive limit, the call that reaches it turns the rest of
      // the text into the last range, so for example limit 2 yields at most two ranges. An index
      // past the end, possible after an empty match at the end, also ends the sequence.
      if (limit > 0 && ++this.stepCount >= limit || searchIndex > text.length()) {
         this.currentRange = new IntRange(this.nextStart, text.length() - 1);
         // Marks the tail as emitted so the next call sets state 0.
         this.nextSearchIndex = -1;
      } else {
         Pair match = (Pair) source.finder.find(text, this.nextSearchIndex);
         if (match == null) {
            this.currentRange = new IntRange(this.nextStart, text.length() - 1);
            this.nextSearchIndex = -1;
         } else {
            int matchStart = ((Number)match.getFirst()).intValue();
            int matchLength = ((Number)match.getSecond()).intValue();
            // Example: for text "a,b" with a match at 1 of length 1, this range ends before 1, and
            // the next part starts at 2.
            this.currentRange = MediaComposeUtils.intRangeUntil(this.nextStart, matchStart);
            this.nextStart = matchStart + matchLength;
            // An empty match moves the search on by one so it is not found again.
            this.nextSearchIndex = this.nextStart + (matchLength == 0 ? 1 : 0);
         }
      }
      this.state = 1;
   }
}
