/*
 * Provides shared helpers and the screens of a music browser: index checks, 4x4 float matrix
 * products, offsets packed as two floats in a long, color-space id remapping, URL percent encoding
 * and decoding, Cache-Control parsing, seek-table reading, span serialization for the clipboard,
 * and composer-driven screens such as BrowseScreen, PlaylistScreen and their parts. Every screen
 * function builds a dirty mask with one three-bit field per parameter. In each field 4 means the
 * composer check returned true and 2 means it returned false. The function passes N a flag that is
 * false only when every field holds 2, and takes the Q branch when N returns false. It reads
 * stored values with K and builds and passes a new one to g0 only when a relevant field changed or
 * the stored value is a20.a. mutateRecord and tryUpdateRecord share LOCK and a per-record version
 * counter, so competing writers retry instead of overwriting each other.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import kotlin.reflect.KFunction;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import com.talbenex.tv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class MusicScreensKt2 {
   /**
    * Nibble-indexed lowercase digit table: index 10 gives 'a' and index 15 gives 'f'.
    */
   public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   public static final c10 SHARED_CONTENT;
   /**
    * Shared zero-length arrays; a zero-length array has no elements to modify, so one instance can
    * be handed to every caller that needs an empty result.
    */
   public static final int[] EMPTY_INTS;
   public static final long[] EMPTY_LONGS;
   public static final Object[] EMPTY_OBJECTS;
   public static final uk0 SHARED_HANDLER;
   public static final ag1 SHARED_FACTORY;
   public static final gr2 SHARED_POLICY;
   public static final e10 SHARED_CALLBACK;
   /**
    * Monitor held while mutateRecord reads a record's version d and value c together, and while
    * tryUpdateRecord compares and writes them, so each read pair and each compare-and-write is
    * atomic against the other.
    */
   public static final Object LOCK;
   public static final char[] HEX_DIGITS_UPPER;

   static {
      f10 content = new f10((byte) 5);
      SHARED_CONTENT = new c10(-1293749811, false, content);
      EMPTY_INTS = new int[0];
      EMPTY_LONGS = new long[0];
      EMPTY_OBJECTS = new Object[0];
      SHARED_HANDLER = new uk0((byte) 14);
      SHARED_FACTORY = new ag1((byte) 19);
      SHARED_POLICY = new gr2((byte) 23);
      SHARED_CALLBACK = new e10((byte) 2);
      LOCK = new Object();
      // Uppercase nibble table used by canonicalize to spell escapes, so byte 0x2F is written as
      // '%', '2', 'F'.
      HEX_DIGITS_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   }

   /**
    * True only when d is set and h is clear; isEndHandleOnly tests the mirror case, so at most one
    * of the two is true, and both are false when h and d agree.
    */
   public static final boolean isStartHandleOnly(nb1 handle) {
      return !handle.h && handle.d;
   }

   public static final boolean isEndHandleOnly(nb1 handle) {
      return handle.h && !handle.d;
   }

   /**
    * Accepts 0 through size - 1. For size 3, index 2 passes and index 3 goes to o90.e with a
    * message built from both numbers. With size 0 every index fails.
    */
   public static final void checkElementIndex(int index, int size) {
      if (0 <= index && index < size) {
      } else {
         o90.e(ls0.f(index, size, "index: ", ", size: "));
      }
   }

   /**
    * Unlike checkElementIndex, the upper bound is inclusive, so index equal to size passes. For
    * size 3, indexes 0 to 3 pass, which is the range of valid insertion points.
    */
   public static final void checkPositionIndex(int index, int size) {
      if (0 <= index && index <= size) {
      } else {
         o90.e(ls0.f(index, size, "index: ", ", size: "));
      }
   }

   /**
    * Checks the outer bounds before the ordering. From 4 to 2 with size 5 reports the ordering
    * error through ko0.g, while from -1 or to 6 reports all three numbers through r32.g. An empty
    * range such as 3 to 3 passes.
    */
   public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
      if (0 <= fromIndex && toIndex <= size) {
         if (fromIndex <= toIndex) {
         } else {
            ko0.g(ls0.f(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
         }
      } else {
         r32.g(ki2.j("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "), size);
      }
   }

   /**
    * Walks other's parent chain until getParent returns null and compares each parent with view by
    * identity. A view never counts as its own descendant, because the equals test returns false
    * before any walk.
    */
   public static final boolean containsDescendant(View view, View other) {
      if (!other.equals(view)) {
         for(ViewParent parent = other.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == view) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Dot product of row `row` of lho with column `column` of rho, both read as row-major 4x4
    * arrays of 16 floats. Row r starts at r*4 and column c is spread over c, c+4, c+8 and c+12, so
    * row 1, column 2 reads lho[4..7] against rho[2], rho[6], rho[10] and rho[14].
    */
   public static final float dot(int row, int column, float[] lho, float[] rho) {
      return lho[row * 4] * rho[column] + lho[row * 4 + 1] * rho[column + 4] + lho[row * 4 + 2] * rho[column + 8] + lho[row * 4 + 3] * rho[column + 12];
   }

   /**
    * Searches groups from start (inclusive) to end (exclusive) in reader's flat table of five ints
    * per group. It returns the first group whose slot 0 leads to an hz0 whose a field is owner, or
    * null. Siblings are visited in order, and a group's children are searched by recursion before
    * the next sibling, so the search is depth-first and its recursion depth follows nesting depth.
    */
   public static final Integer findGroupIndexByOwner(gm3 reader, n20 owner, int start, int end) {
      int[] groups = reader.b;
      while (true) {
         hz0 scope = null;
         if (start >= end) {
            return null;
         }
         // Word 3 of a group's five-word record is added to the index to reach the next sibling. A
         // group at 10 with 4 there covers 10 to 13, so its children lie in 11 to 13 and the scan
         // resumes at 14.
         int next = groups[start * 5 + 3] + start;
         // Only groups that pass reader.j, have an i value of 206 and a key equal to e20.e are
         // examined as candidates; other groups are only descended into.
         if (reader.j(start) && reader.i(start) == 206 && Equality.z(reader.p(start, groups), e20.e)) {
            // Slot 0 must be a pz0 whose a field is an hz0. Any other shape leaves scope null, and
            // the group counts as a non-match.
            Object slot = reader.h(start, 0);
            pz0 holder;
            if (slot instanceof pz0) {
               holder = (pz0) slot;
            } else {
               holder = null;
            }
            y83 wrapped;
            if (holder != null) {
               wrapped = holder.a;
            } else {
               wrapped = null;
            }
            if (wrapped instanceof hz0) {
               scope = (hz0) wrapped;
            }
            // The owner is compared by identity, not by equals.
            if (scope != null && scope.a == owner) {
               return start;
            }
         }
         // Children are searched only when reader.d reports true. The child range is start + 1 up
         // to next, so the parent itself is not visited again.
         if (reader.d(start)) {
            start++;
            Number found = findGroupIndexByOwner(reader, owner, start, next);
            if (found != null) {
               return found.intValue();
            }
         }
         start = next;
      }
   }

   /**
    * Appends requester's focus element (ComposeColorDefault.focusRequester). The playlist screens use this to attach
    * an ComposeColorDefault to a button so focus can be moved to it.
    */
   public static final Modifier withFocusRequester(Modifier modifier, ComposeColorDefault requester) {
      return ComposeColorDefault.focusRequester(modifier, requester);
   }

   /**
    * Returns element only when ge1.z finds its key equal to key, and null otherwise; an element
    * answers only for its own key.
    */
   public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
      if (Equality.z(element.getKey(), key)) {
         return element;
      }
      return null;
   }

   /**
    * Starts from the head record holder.a and returns the record vm3.s picks for this holder, cast
    * to vq3.
    */
   public static final vq3 currentRecord(fn3 holder) {
      vq3 first = holder.a;
      return (vq3) vm3.s(first, holder);
   }

   /**
    * Reads field e of the record chosen by vm3.f. tryUpdateRecord increments e only when isUpdate
    * is true, so this counts update writes rather than every write.
    */
   public static final int updateCount(fn3 holder) {
      vq3 first = holder.a;
      return ((vq3) vm3.f(first)).e;
   }

   /**
    * True when index holds '%' and both following characters give a value other than -1 from
    * rs4.l. The index + 2 < limit test runs first, so charAt never reads past limit. In "a%2F"
    * with limit 4, index 1 passes (3 < 4); in "a%2" with limit 3, it fails.
    */
   public static final boolean isPercentEncoded(int index, int limit, String str) {
      int next = index + 2;
      return next < limit && str.charAt(index) == '%' && rs4.l(str.charAt(index + 1)) != -1 && rs4.l(str.charAt(next)) != -1;
   }

   /**
    * When flag bit 8 is set, one byte of the length belongs to the padding-length field, so it is
    * removed before the padding. Length 10, flags 8 and padding 3 give 9 - 3 = 6. Padding 10 with
    * the same input exceeds 9, reports a protocol error through vp0.m, and gives 0 if that call
    * returns.
    */
   public static int lengthWithoutPadding(int length, int flags, int padding) {
      if ((flags & 8) != 0) {
         length--;
      }
      if (padding <= length) {
         return length - padding;
      } else {
         vp0.m(ls0.f(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
         return 0;
      }
   }

   /**
    * Removing an element's own key yields EmptyCoroutineContext, and any other key leaves the element as it is.
    * minusKey and getElement therefore agree on which key matches.
    */
   public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
      return Equality.z(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
   }

   // Applies the block to a mutable copy of the current record and retries until the update wins.
   public static final boolean mutateRecord(fn3 holder, Transform2 block) {
      // Each attempt reads version d and snapshot c together under LOCK, so the pair comes from
      // one write. The block then runs outside the lock on the mutable copy from snapshot.e().
      while (true) {
         int version;
         o1 snapshot;
         synchronized (LOCK) {
            vq3 first = holder.a;
            vq3 record = (vq3) vm3.f(first);
            version = record.d;
            snapshot = record.c;
         }
         du2 mutable = snapshot.e();
         // The block's return value is kept for the caller; it does not decide whether a write
         // happens.
         Object result = block.invoke(mutable);
         o1 next = mutable.c();
         // If the content is still equal to snapshot per ge1.z, nothing is written and the result
         // returns at once, so a block that changes nothing never advances the version.
         if (!Equality.z(next, snapshot)) {
            vq3 first = holder.a;
            pm3 current;
            boolean updated;
            synchronized (vm3.c) {
               current = vm3.h();
               // tryUpdateRecord succeeds only if no other writer has moved d away from the
               // version read above. On failure the loop rereads the record and runs block again
               // from scratch, so block may run several times and must tolerate repeated runs.
               updated = tryUpdateRecord((vq3) vm3.w(first, holder, current), version, next, true);
            }
            // vm3.l is called with current and holder after the synchronized section, whether or
            // not the write succeeded.
            vm3.l(current, holder);
            if (!updated) {
               continue;
            }
         }
         // The block must return a Boolean; any other result makes this cast throw
         // ClassCastException.
         return (Boolean) result;
      }
   }

   public static or parseCacheControl(p21 headers) {
      int size = headers.size();
      int canUseHeaderValue = 1;
      String headerValue = null;
      boolean noCache = false;
      boolean noStore = false;
      // -1 marks a seconds-valued directive that was absent; every flag starts false.
      int maxAgeSeconds = -1;
      int sMaxAgeSeconds = -1;
      boolean isPrivate = false;
      boolean isPublic = false;
      boolean mustRevalidate = false;
      int maxStaleSeconds = -1;
      int minFreshSeconds = -1;
      boolean onlyIfCached = false;
      boolean noTransform = false;
      boolean immutable = false;
      for (int index = 0; index < size; index++) {
         String name = m92.A(headers, index);
         String value = m92.C(headers, index);
         if (name.equalsIgnoreCase("Cache-Control")) {
            if (headerValue == null) {
               headerValue = value;
            } else {
               canUseHeaderValue = 0;
            }
         } else {
            if (!name.equalsIgnoreCase("Pragma")) {
               continue;
            }
            canUseHeaderValue = 0;
         }
         int pos = 0;
         // Each pass reads one directive. Its name runs to the first '=', ',' or ';', and pos ends
         // after the directive's parameter and delimiter.
         while (pos < value.length()) {
            int length = value.length();
            int tokenEnd = pos;
            while (true) {
               if (tokenEnd >= length) {
                  tokenEnd = value.length();
                  break;
               }
               if (wr3.V("=,;", value.charAt(tokenEnd))) {
                  break;
               }
               tokenEnd++;
            }
            String directive = wr3.v0(value.substring(pos, tokenEnd)).toString();
            String parameter;
            // An '=' after the name means a parameter follows. Reaching the end of the value, or a
            // ',' or ';', means the directive has none.
            if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
               tokenEnd++;
               byte[] emptyBytes = rs4.a;
               int remaining = value.length();
               // Skips whitespace after '='.
               while (true) {
                  if (tokenEnd >= remaining) {
                     tokenEnd = value.length();
                     break;
                  }
                  char current = value.charAt(tokenEnd);
                  if (current != ' ' && current != '\t') {
                     break;
                  }
                  tokenEnd++;
               }
               // A quoted parameter runs to the next '"', and pos moves one past the closing
               // quote, so 'max-age="60"' yields 60. A ',' right after the quote is read on the
               // next pass as an empty directive that matches no name.
               if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                  tokenEnd++;
                  int quoteEnd = wr3.a0(value, '"', tokenEnd, 4);
                  parameter = value.substring(tokenEnd, quoteEnd);
                  pos = quoteEnd + 1;
               } else {
                  // An unquoted parameter runs to ',' or ';' and is trimmed through wr3.v0. pos
                  // stays on the delimiter, so for 'max-age=60, private' the next pass reads the
                  // empty token before ',' and then ' private'.
                  int valueLength = value.length();
                  pos = tokenEnd;
                  while (true) {
                     if (pos >= valueLength) {
                        pos = value.length();
                        break;
                     }
                     if (wr3.V(",;", value.charAt(pos))) {
                        break;
                     }
                     pos++;
                  }
                  parameter = wr3.v0(value.substring(tokenEnd, pos)).toString();
               }
            } else {
               // Steps past the delimiter, or past the end, so the next pass starts after it.
               // parameter stays null and reaches rs4.n together with each numeric directive's
               // fallback.
               tokenEnd++;
               pos = tokenEnd;
               parameter = null;
            }
            if ("no-cache".equalsIgnoreCase(directive)) {
               noCache = true;
            } else if ("no-store".equalsIgnoreCase(directive)) {
               noStore = true;
            } else if ("max-age".equalsIgnoreCase(directive)) {
               maxAgeSeconds = rs4.n(parameter, -1);
            } else if ("s-maxage".equalsIgnoreCase(directive)) {
               sMaxAgeSeconds = rs4.n(parameter, -1);
            } else if ("private".equalsIgnoreCase(directive)) {
               isPrivate = true;
            } else if ("public".equalsIgnoreCase(directive)) {
               isPublic = true;
            } else if ("must-revalidate".equalsIgnoreCase(directive)) {
               mustRevalidate = true;
            } else if ("max-stale".equalsIgnoreCase(directive)) {
               // max-stale passes Integer.MAX_VALUE as its fallback to rs4.n, while max-age,
               // s-maxage and min-fresh pass -1.
               maxStaleSeconds = rs4.n(parameter, Integer.MAX_VALUE);
            } else if ("min-fresh".equalsIgnoreCase(directive)) {
               minFreshSeconds = rs4.n(parameter, -1);
            } else if ("only-if-cached".equalsIgnoreCase(directive)) {
               onlyIfCached = true;
            } else if ("no-transform".equalsIgnoreCase(directive)) {
               noTransform = true;
            } else if ("immutable".equalsIgnoreCase(directive)) {
               immutable = true;
            }
         }
      }
      String cacheHeader = canUseHeaderValue == 0 ? null : headerValue;
      return new or(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds,
            minFreshSeconds, onlyIfCached, noTransform, immutable, cacheHeader);
   }

   /**
    * Flag bit 1 moves the start to 0 and bit 2 moves the end to the full length, overriding pos
    * and limit. Bit 4 keeps '+' literal; otherwise '+' means a space. The first scan looks for a
    * '%' or a '+' that means a space, and if there is none the plain substring returns without
    * building a buffer.
    */
   public static String percentDecode(String encoded, int pos, int limit, int flags) {
      if ((flags & 1) != 0) {
         pos = 0;
      }
      if ((flags & 2) != 0) {
         limit = encoded.length();
      }
      boolean plusIsSpace = (flags & 4) == 0;
      int index = pos;
      while (index < limit) {
         char current = encoded.charAt(index);
         if (current != '%' && (current != '+' || !plusIsSpace)) {
            index++;
            continue;
         }
         // From here every code point up to limit goes into out, whose F() gives the decoded
         // string.
         jq out = new jq();
         out.R(pos, index, encoded);
         while (index < limit) {
            int codePoint = encoded.codePointAt(index);
            int secondDigit;
            // A '%' is decoded only when two more characters fit before limit and both give digit
            // values from rs4.l. '%2F' yields (2 << 4) + 15 = 47 and index advances by 3. A '%'
            // too close to limit, or one followed by non-digits as in '%zz', is copied as an
            // ordinary code point.
            if (codePoint == 37 && (secondDigit = index + 2) < limit) {
               int high = rs4.l(encoded.charAt(index + 1));
               int low = rs4.l(encoded.charAt(secondDigit));
               if (high != -1 && low != -1) {
                  out.M((high << 4) + low);
                  index = Character.charCount(codePoint) + secondDigit;
                  continue;
               }
            } else if (codePoint == 43 && plusIsSpace) {
               // A '+' becomes 32, a space, only when plusIsSpace is set.
               out.M(32);
               index++;
               continue;
            }
            // Other code points are appended whole, and index advances by one or two chars, so
            // surrogate pairs stay together.
            out.T(codePoint);
            index += Character.charCount(codePoint);
         }
         return out.F();
      }
      return encoded.substring(pos, limit);
   }

   /**
    * Adding to EmptyCoroutineContext returns the element itself. Otherwise context.fold runs with an ob built with
    * code 21 and the element, and its result is the combined value.
    */
   public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
      if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
         return element;
      }
      return (CoroutineContext) context.fold(element, new ob((byte) 21));
   }

   /**
    * Offsets here are two floats packed in a long, the first in the high 32 bits and the second in
    * the low 32 bits. handle.g is projected the same way computeOffsetForOrientation projects
    * handle.c, and both go to on2.d. A handle with field i set yields 0 unless includeHidden is
    * true, although the sum is still computed first.
    */
   public static final long computeOrientedOffset(nb1 handle, oq2 orientation, mb1 spec, boolean includeHidden) {
      long offset = handle.g;
      adjust: {
         if (orientation != null) {
            // spec.a picks the component of offset to keep: 1 takes the high half, 2 takes the low
            // half, and any other value leaves offset unprojected.
            int axis = spec.a;
            float value;
            if (axis == 1) {
               value = Float.intBitsToFloat((int) (offset >> 32));
            } else {
               if (axis != 2) {
                  break adjust;
               }
               value = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            }
            long low;
            long high;
            // Keeps only the component along the given orientation.
            if (orientation == oq2.Horizontal) {
               // The kept value goes into the high half for Horizontal and into the low half
               // otherwise, with 0.0 in the other half. With offset (3.0, 5.0), axis 2 and
               // Horizontal, the result is (5.0, 0.0): the value comes from the spec axis but is
               // placed on the orientation axis.
               long x = Float.floatToRawIntBits(value);
               low = Float.floatToRawIntBits(0.0F);
               high = x << 32;
            } else {
               long x = Float.floatToRawIntBits(0.0F);
               low = Float.floatToRawIntBits(value);
               high = x << 32;
            }
            // floatToRawIntBits of a negative float sign-extends when widened to long. Masking low
            // with 0xffffffffL keeps those ones from overwriting the high half.
            offset = high | low & 0xffffffffL;
         }
      }
      long result = on2.d(computeOffsetForOrientation(handle, orientation, spec), offset);
      if (!includeHidden && handle.i) {
         return 0L;
      }
      return result;
   }

   /**
    * Replaces matrix with other times matrix, both row-major 4x4, so entry (r, c) is row r of
    * other dotted with column c of matrix. All 16 values are computed before any write, because
    * every dot still reads the old matrix; writing each value as it is computed would mix new and
    * old entries.
    */
   public static final void multiplyInto(float[] matrix, float[] other) {
      // For example, v01 = other[0]*matrix[1] + other[1]*matrix[5] + other[2]*matrix[9] +
      // other[3]*matrix[13].
      float v00 = dot(0, 0, other, matrix);
      float v01 = dot(0, 1, other, matrix);
      float v02 = dot(0, 2, other, matrix);
      float v03 = dot(0, 3, other, matrix);
      float v10 = dot(1, 0, other, matrix);
      float v11 = dot(1, 1, other, matrix);
      float v12 = dot(1, 2, other, matrix);
      float v13 = dot(1, 3, other, matrix);
      float v20 = dot(2, 0, other, matrix);
      float v21 = dot(2, 1, other, matrix);
      float v22 = dot(2, 2, other, matrix);
      float v23 = dot(2, 3, other, matrix);
      float v30 = dot(3, 0, other, matrix);
      float v31 = dot(3, 1, other, matrix);
      float v32 = dot(3, 2, other, matrix);
      float v33 = dot(3, 3, other, matrix);
      matrix[0] = v00;
      matrix[1] = v01;
      matrix[2] = v02;
      matrix[3] = v03;
      matrix[4] = v10;
      matrix[5] = v11;
      matrix[6] = v12;
      matrix[7] = v13;
      matrix[8] = v20;
      matrix[9] = v21;
      matrix[10] = v22;
      matrix[11] = v23;
      matrix[12] = v30;
      matrix[13] = v31;
      matrix[14] = v32;
      matrix[15] = v33;
   }

   /**
    * tempTranslateMatrix is scratch space. Its prior contents are overwritten by iw1.d and then
    * iw1.f with x and y, and it is multiplied from the left into matrix, so no array is allocated
    * per call.
    */
   public static final void translate(float[] matrix, float x, float y, float[] tempTranslateMatrix) {
      iw1.d(tempTranslateMatrix);
      iw1.f(tempTranslateMatrix, x, y);
      multiplyInto(matrix, tempTranslateMatrix);
   }

   /**
    * A null orientation, or a spec.a other than 1 or 2, returns handle.c unchanged. Otherwise the
    * component chosen by spec.a is moved onto the orientation axis and the other half is zeroed,
    * as computeOrientedOffset does for handle.g.
    */
   public static final long computeOffsetForOrientation(nb1 handle, oq2 orientation, mb1 spec) {
      if (orientation == null) {
         return handle.c;
      }
      int axis = spec.a;
      float value;
      if (axis == 1) {
         value = Float.intBitsToFloat((int) (handle.c >> 32));
      } else {
         if (axis != 2) {
            return handle.c;
         }
         value = Float.intBitsToFloat((int) (handle.c & 0xffffffffL));
      }
      long low;
      long high;
      if (orientation == oq2.Horizontal) {
         long x = Float.floatToRawIntBits(value);
         low = Float.floatToRawIntBits(0.0F);
         high = x << 32;
      } else {
         long x = Float.floatToRawIntBits(0.0F);
         low = Float.floatToRawIntBits(value);
         high = x << 32;
      }
      // 0xffffffffL & low clears the sign-extended upper bits of the low half before the OR.
      return high | 0xffffffffL & low;
   }

   /**
    * Reads a length-prefixed block of 18-byte points. Each point is two u() values, a sample
    * number and an offset, followed by 2 skipped bytes. count = length / 18, so a 54-byte block
    * holds 3 points and any remainder under 18 bytes is not read as a point. The final skip leaves
    * data at the block's end however many points were read.
    */
   public static n22 parseSeekTable(Sample data) {
      // One byte is skipped before D reads the block length. data.b right after that read is the
      // position from which the block's end is computed.
      data.O(1);
      int length = data.D();
      long end = (long) data.position + length;
      int count = length / 18;
      long[] sampleNumbers = new long[count];
      long[] offsets = new long[count];
      for (int index = 0; index < count; index++) {
         long sampleNumber = data.u();
         // A sample number of -1 marks a placeholder point.
         if (sampleNumber == -1L) {
            // Both arrays are cut to the points read so far: at index 1 they keep one point, and
            // the rest of the block is left for the final skip.
            sampleNumbers = Arrays.copyOf(sampleNumbers, index);
            offsets = Arrays.copyOf(offsets, index);
            break;
         }
         sampleNumbers[index] = sampleNumber;
         offsets[index] = data.u();
         data.O(2);
      }
      data.O((int) (end - data.position));
      return new n22(sampleNumbers, offsets, (byte) 13);
   }

   /**
    * Turns task's state into a result: an exception from task.d is wrapped in ja3, and otherwise
    * task.e supplies the value. When undispatched is false, the result goes straight to
    * delegate.j. Otherwise delegate must be a vg0, and its continuation h is resumed directly,
    * bracketed by t64.R and t64.L calls on its context with the value q.
    */
   public static final void resume(ss task, Continuation delegate, boolean undispatched) {
      Object state = task.i();
      Throwable exception = task.d(state);
      Object result;
      if (exception != null) {
         result = new ja3(exception);
      } else {
         result = task.e(state);
      }
      if (undispatched) {
         vg0 dispatched = (vg0) delegate;
         kotlin.coroutines.Continuation continuation = dispatched.h;
         Object countOrElement = dispatched.q;
         CoroutineContext context = continuation.getContext();
         Object oldValue = t64.R(context, countOrElement);
         zh4 completion;
         // oh.O is consulted only when t64.R returned something other than t64.i; its p0 result
         // decides below whether t64.L runs here.
         if (oldValue != t64.i) {
            completion = oh.O(continuation, context, oldValue);
         } else {
            completion = null;
         }
         // Both the normal path and the throwing path call t64.L, unless completion exists and p0
         // returned false, so the value set by t64.R is undone on every exit this code handles
         // itself. A thrown error is rethrown afterwards.
         try {
            continuation.resumeWith(result);
         } catch (Throwable error) {
            if (completion == null || completion.p0()) {
               t64.L(context, oldValue);
            }
            throw error;
         }
         if (completion != null && !completion.p0()) {
            return;
         }
         t64.L(context, oldValue);
         return;
      }
      delegate.resumeWith(result);
   }

   /**
    * Codes 0, 1 and 2 map to CLAMP, REPEAT and MIRROR. Code 3 maps to DECAL from API 31, where the
    * platform introduced it, and to CLAMP below that. Unknown codes, negative ones included, also
    * give CLAMP, so the mapping never fails.
    */
   public static final Shader.TileMode toTileMode(int mode) {
      if (mode == 0) {
         return Shader.TileMode.CLAMP;
      } else if (mode == 1) {
         return Shader.TileMode.REPEAT;
      } else if (mode == 2) {
         return Shader.TileMode.MIRROR;
      } else if (mode == 3) {
         return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
      } else {
         return Shader.TileMode.CLAMP;
      }
   }

   /**
    * Registers onBack with a dispatcher owner found by searching, in order: the zj2 from
    * composer.j(rs1.a); a zj2 tagged under view_tree_navigation_event_dispatcher_owner on the
    * current view or an ancestor; the qo2 from composer.j(ss1.a); a qo2 tagged under
    * view_tree_on_back_pressed_dispatcher_owner; and finally the Context chain. The first one
    * found wins. If none is found, the error goes to ko0.j and the function returns. enabled uses
    * field 0x6 and onBack uses 0x30, and defaults bit 1 makes enabled true.
    */
   public static final void NavigationBackHandler(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
      composer.X(-361453782);
      int enabledDefault = defaults & 1;
      int dirty;
      if (enabledDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.g(enabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onBack) ? 32 : 16;
      }
      // 0x13 covers both fields and bit 0. 18 is 16 + 2, meaning both fields hold 2 and bit 0 is
      // clear, which is the only case that passes false to N.
      if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
         if (enabledDefault != 0) {
            enabled = true;
         }
         Object owner = (zj2) composer.j(rs1.a);
         po2 noDispatcher = null;
         if (owner == null) {
            composer.W(950836184);
            View view = (View) composer.j(AndroidLocals.view);
            // Walks up the view tree to find a navigation event dispatcher owner.
            while (true) {
               if (view != null) {
                  Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                  zj2 tagOwner;
                  if (tag instanceof zj2) {
                     tagOwner = (zj2) tag;
                  } else {
                     tagOwner = null;
                  }
                  if (tagOwner == null) {
                     // y42.o supplies each parent. A parent that is not a View, or no parent, ends
                     // the walk with view null, which leaves this owner null.
                     ViewParent parent = y42.o(view);
                     if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                     }
                     view = null;
                     continue;
                  }
                  owner = tagOwner;
               } else {
                  owner = null;
               }
               composer.p(false);
               break;
            }
         } else {
            composer.W(950834231);
            composer.p(false);
         }
         if (owner == null) {
            composer.W(535274673);
            owner = (qo2) composer.j(ss1.a);
            if (owner == null) {
               composer.W(1208426157);
               View view = (View) composer.j(AndroidLocals.view);
               while (true) {
                  if (view == null) {
                     owner = null;
                     break;
                  }
                  Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                  qo2 tagOwner;
                  if (tag instanceof qo2) {
                     tagOwner = (qo2) tag;
                  } else {
                     tagOwner = null;
                  }
                  if (tagOwner != null) {
                     owner = tagOwner;
                     break;
                  }
                  ViewParent parent = y42.o(view);
                  if (parent instanceof View) {
                     view = (View) parent;
                     continue;
                  }
                  view = null;
               }
            } else {
               composer.W(1208423708);
            }
            composer.p(false);
            if (owner == null) {
               composer.W(1208428160);
               Context context = (Context) composer.j(AndroidLocals.context);
               // Unwraps the context until an OnBackPressedDispatcherOwner is found.
               while (true) {
                  if (context instanceof ContextWrapper) {
                     if (!(context instanceof qo2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                     }
                  } else {
                     // Only ContextWrapper instances are tested: unwrapping continues through
                     // getBaseContext until one is a qo2. Reaching a context that is not a wrapper
                     // yields null.
                     context = null;
                  }
                  owner = (qo2) context;
                  break;
               }
            } else {
               composer.W(1208423789);
            }
            composer.p(false);
         } else {
            composer.W(535271790);
         }
         composer.p(false);
         if (owner == null) {
            ko0.j("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
            return;
         }
         // The lk input is built from the owner's a() if it is a zj2 and from b() if it is a qo2,
         // with null for the other part. It is rebuilt only when composer.f(owner) reports a
         // change or nothing is stored yet.
         boolean ownerChanged = composer.f(owner);
         Object cachedInput = composer.K();
         ComposeNoneMarker empty = a20.a;
         if (ownerChanged || cachedInput == empty) {
            zj2 eventOwner;
            qo2 backOwner;
            cachedInput = new lk((eventOwner = owner instanceof zj2 ? (zj2) owner : null) != null ? eventOwner.a() : null,
                  (backOwner = owner instanceof qo2 ? (qo2) owner : null) != null ? backOwner.b() : noDispatcher);
            composer.g0(cachedInput);
         }
         lk input = (lk) cachedInput;
         // The h10 handler is keyed on both the input and composer.T, so the same input at another
         // position gets its own handler. Its c field receives a fresh p3 right after creation.
         long compositeKey = composer.T;
         boolean handlerChanged = composer.f(input) | composer.e(compositeKey);
         Object cachedHandler = composer.K();
         if (handlerChanged || cachedHandler == empty) {
            h10 created = new h10(new mk(compositeKey, owner));
            cachedHandler = created;
            created.c = new p3((byte) 20);
            composer.g0(cachedHandler);
         }
         h10 handler = (h10) cachedHandler;
         composer.W(-585307852);
         // (dirty & 0x70) == 32 means onBack's field holds 4, so the o5 that pairs the current
         // handler with the new onBack is rebuilt and handed to ge1.s.
         boolean callbackChanged = composer.h(handler) | (dirty & 0x70) == 32;
         Object cachedCallback = composer.K();
         if (callbackChanged || cachedCallback == empty) {
            cachedCallback = new o5(handler, onBack, (byte) 6);
            composer.g0(cachedCallback);
         }
         Equality.SideEffect((Action) cachedCallback, composer);
         Boolean enabledKey = enabled;
         boolean handlerChangedAgain = composer.h(handler);
         // enabledBits equal to 4 means enabled changed. bs2.k gets enabled as its key and the nk
         // that carries the value to the handler.
         int enabledBits = dirty & 0xe;
         boolean enabledChanged = handlerChangedAgain | enabledBits == 4;
         Object cachedEnabled = composer.K();
         if (enabledChanged || cachedEnabled == empty) {
            cachedEnabled = new nk(handler, enabled, (byte) 0);
            composer.g0(cachedEnabled);
         }
         bs2.k(enabledKey, handler, null, (Transform2) cachedEnabled, composer, enabledBits);
         // The registration j is rebuilt when input or handler changes, then passed with both of
         // them to ge1.j.
         boolean registrationChanged = composer.h(input) | composer.h(handler);
         Object cachedRegistration = composer.K();
         if (registrationChanged || cachedRegistration == empty) {
            cachedRegistration = new j(input, handler, (byte) 6);
            composer.g0(cachedRegistration);
         }
         Equality.disposableEffect(input, handler, (Transform2) cachedRegistration, composer);
         composer.p(false);
      } else {
         composer.Q();
      }
      // When r() returns a scope, its d field receives an ok built from the arguments on both the
      // N and Q paths. By this point a defaulted enabled has already been replaced by true.
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new ok(enabled, onBack, changed, defaults);
      }
   }

   /**
    * Builds a ClipData labelled "plain text" from text.b. When text.d holds spans, each span's
    * style is written as tag-value pairs into a fresh Parcel, Base64-encoded, and attached as an
    * Annotation keyed androidx.compose.text.SpanStyle over the span's start and end. With no
    * spans, the plain CharSequence is used.
    */
   public static final lx toClipEntry(xc text) {
      List spans = text.d;
      rm0 emptyList = rm0.a;
      List styles = spans == null ? emptyList : spans;
      CharSequence content = text.b;
      if (!styles.isEmpty()) {
         SpannableString spannable = new SpannableString(content);
         ix1 encoder = new ix1((byte) 23, false);
         encoder.b = Parcel.obtain();
         if (spans == null) {
            spans = emptyList;
         }
         int size = spans.size();
         // Each span style is serialized into a Parcel and stored as a Base64 annotation.
         for (int index = 0; index < size; index++) {
            wc range = (wc) spans.get(index);
            ro3 style = (ro3) range.a;
            int start = range.b;
            int end = range.c;
            ((Parcel) encoder.b).recycle();
            encoder.b = Parcel.obtain();
            sy3 foreground = new sy3(style.a);
            long background = style.l;
            long letterSpacing = style.h;
            long fontSize = style.b;
            // Tag bytes 1 to 12 come before each field that is present: color, font size, weight,
            // style, synthesis, feature string, letter spacing, baseline shift, transform,
            // background, decoration and shadow. Fields equal to ry.g or c04.c, or null, are left
            // out, so a reader sees only the tags written.
            long color = foreground.c();
            long unspecifiedColor = ry.g;
            if (!kh4.a(color, unspecifiedColor)) {
               encoder.l((byte) 1);
               long colorValue = foreground.c();
               ((Parcel) encoder.b).writeLong(colorValue);
            }
            long unspecifiedUnit = c04.c;
            boolean fontSizeUnspecified = c04.a(fontSize, unspecifiedUnit);
            int synthesisCode = 2;
            if (!fontSizeUnspecified) {
               encoder.l((byte) 2);
               encoder.o(fontSize);
            }
            cx0 fontWeight = style.c;
            if (fontWeight != null) {
               encoder.l((byte) 3);
               int weight = fontWeight.a;
               ((Parcel) encoder.b).writeInt(weight);
            }
            ax0 fontStyle = style.d;
            if (fontStyle != null) {
               int styleValue = fontStyle.a;
               encoder.l((byte) 4);
               // Style writes 1 only for value 1; value 0 and any other value write 0.
               encoder.l(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
            }
            bx0 fontSynthesis = style.e;
            if (fontSynthesis != null) {
               // Synthesis codes: 0 and unlisted values write 0, 65535 writes 1, 1 keeps the
               // initial 2, and 2 writes 3.
               int synthesis = fontSynthesis.a;
               encoder.l((byte) 5);
               if (synthesis != 0) {
                  if (synthesis == 65535) {
                     synthesisCode = 1;
                  } else if (synthesis != 1) {
                     if (synthesis == 2) {
                        synthesisCode = 3;
                     } else {
                        synthesisCode = 0;
                     }
                  }
               } else {
                  synthesisCode = 0;
               }
               encoder.l((byte) synthesisCode);
            }
            String fontFeatures = style.g;
            if (fontFeatures != null) {
               encoder.l((byte) 6);
               ((Parcel) encoder.b).writeString(fontFeatures);
            }
            if (!c04.a(letterSpacing, unspecifiedUnit)) {
               encoder.l((byte) 7);
               encoder.o(letterSpacing);
            }
            ul baselineShift = style.i;
            if (baselineShift != null) {
               float shift = baselineShift.a;
               encoder.l((byte) 8);
               encoder.n(shift);
            }
            ty3 transform = style.j;
            if (transform != null) {
               encoder.l((byte) 9);
               encoder.n(transform.a);
               encoder.n(transform.b);
            }
            if (!kh4.a(background, unspecifiedColor)) {
               encoder.l((byte) 10);
               ((Parcel) encoder.b).writeLong(background);
            }
            jx3 decoration = style.m;
            if (decoration != null) {
               encoder.l((byte) 11);
               int mask = decoration.a;
               ((Parcel) encoder.b).writeInt(mask);
            }
            qj3 shadow = style.n;
            if (shadow != null) {
               encoder.l((byte) 12);
               long shadowColor = shadow.a;
               ((Parcel) encoder.b).writeLong(shadowColor);
               long shadowOffset = shadow.b;
               // The shadow offset is a packed pair: the high 32 bits, then the low 32 bits, each
               // reinterpreted as a float, followed by shadow.c.
               encoder.n(Float.intBitsToFloat((int) (shadowOffset >> 32)));
               encoder.n(Float.intBitsToFloat((int) (shadowOffset & 0xffffffffL)));
               encoder.n(shadow.c);
            }
            // Flag 0 is Base64.DEFAULT, which wraps its output with line breaks; the annotation
            // value carries them as they are.
            String encoded = Base64.encodeToString(((Parcel) encoder.b).marshall(), 0);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range
            // does not extend the annotation.
            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
         }
         content = spannable;
      }
      ClipData data = ClipData.newPlainText("plain text", content);
      return new lx(data);
   }

   /**
    * Shows the option sheet selected by navigator.currentSheet. Mapped branch 1 builds one group
    * per source group, 2 the sort labels, 3 the regions and 4 the genre picker, and a null sheet
    * shows nothing. Every list shares onDismiss, a BrowseScreenLambda closing navigator. state uses field 0xe,
    * viewModel 0x70 and navigator 0x380; bits 8 and 0x40 make the first two compare with
    * composer.h instead of composer.f.
    */
   public static final void BrowseSheetContent(BrowseState state, BrowseViewModel viewModel, SheetNavigator navigator, Composer composer, int changed) {
      composer.X(-548129909);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 32 : 16;
      }
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(navigator) ? 256 : 128) : dirty;
      // 0x93 = 147 covers the three fields and bit 0; 146 is 2 + 16 + 128, every field holding 2.
      if (composer.N(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
         boolean navigatorChanged = composer.h(navigator);
         Object cached = composer.K();
         ComposeNoneMarker empty = a20.a;
         if (navigatorChanged || cached == empty) {
            cached = new BrowseScreenLambda(navigator, (byte) 1);
            composer.g0(cached);
         }
         Action onDismiss = (Action) cached;
         BrowseSheet sheet = (BrowseSheet) navigator.currentSheet.getValue();
         int branch;
         if (sheet == null) {
            branch = -1;
         } else {
            // Branch numbers come from the BrowseSheetMappings table, not from the ordinal itself;
            // a null sheet gives -1.
            branch = BrowseSheetMappings.$SwitchMap$unnamed$BrowseSheet[sheet.ordinal()];
         }
         if (branch != -1) {
            if (branch != 1) {
               if (branch != 2) {
                  if (branch != 3) {
                     if (branch != 4) {
                        composer.W(1528140152);
                        composer.p(false);
                        // A mapped value outside 1 to 4 calls ev2.s() and returns before the scope
                        // update at the end.
                        ev2.s();
                        return;
                     }
                     composer.W(128754955);
                     zz0 genres = state.genres;
                     // While state.genres is null this branch emits only an empty group.
                     if (genres == null) {
                        composer.W(128754954);
                        composer.p(false);
                     } else {
                        composer.W(128754955);
                        List selectedGenres = state.selectedGenres;
                        int viewModelBits = dirtyAll & 0x70;
                        // toggleChanged is 1 when viewModel's field holds 32, or when bit 0x40 is
                        // set and composer.h(viewModel) is true. The m44 binds
                        // BrowseViewModel.toggleGenre on this viewModel.
                        int toggleChanged = viewModelBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.h(viewModel)) ? 0 : 1;
                        Object cachedToggle = composer.K();
                        if (toggleChanged != 0 || cachedToggle == empty) {
                           m44 toggle = new m44(1, viewModel, BrowseViewModel.class, "toggleGenre", "toggleGenre(Ljava/lang/String;)V",
                                 0, (byte) 1);
                           composer.g0(toggle);
                           cachedToggle = toggle;
                        }
                        Transform2 onToggle = (Transform2) (KFunction) cachedToggle;
                        // The reset pe2 captures both viewModel and onDismiss, so it is rebuilt
                        // when either changes.
                        boolean resetChanged = (viewModelBits == 32 || (dirtyAll & 0x40) != 0 && composer.h(viewModel)) | composer.f(onDismiss);
                        Object cachedReset = composer.K();
                        if (resetChanged || cachedReset == empty) {
                           cachedReset = new pe2(viewModel, onDismiss, (byte) 13);
                           composer.g0(cachedReset);
                        }
                        os4.d(genres, selectedGenres, onToggle, (Action) cachedReset, composer, 8);
                        composer.p(false);
                     }
                     composer.p(false);
                  } else {
                     composer.W(1528164213);
                     List regions = state.regions;
                     // indexOf gives -1 when state.region is not in regions, and that -1 is passed
                     // on as the selected index.
                     int selectedIndex = regions.indexOf(state.region);
                     boolean selectChanged = composer.h(navigator) | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.h(viewModel))
                           | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(state));
                     Object cachedSelect = composer.K();
                     if (selectChanged || cachedSelect == empty) {
                        cachedSelect = new z44(navigator, viewModel, state, (byte) 0);
                        composer.g0(cachedSelect);
                     }
                     Transform2 onSelect = (Transform2) cachedSelect;
                     q80.x("\uc9c0\uc5ed", CollectionUtils.listOf(new OptionGroup("", regions, selectedIndex, onSelect)), onDismiss, false, true, false, composer, 24646,
                           40);
                     composer.p(false);
                  }
               } else {
                  composer.W(1528154774);
                  Iterable sortOptions = state.sortOptions;
                  // Labels follow sortOptions order, so a label's position matches its option's
                  // index in the same list used for selectedIndex.
                  ArrayList labels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortOptions, 10));
                  for (SortOption option : (Iterable<SortOption>) sortOptions) {
                     labels.add(option.label);
                  }
                  int selectedIndex = state.sortOptions.indexOf(state.sortOption);
                  boolean navigatorOrViewModelChanged = composer.h(navigator) | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.h(viewModel));
                  boolean selectChanged = ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(state)) | navigatorOrViewModelChanged;
                  Object cachedSelect = composer.K();
                  if (selectChanged || cachedSelect == empty) {
                     cachedSelect = new z44(navigator, viewModel, state, (byte) 1);
                     composer.g0(cachedSelect);
                  }
                  Transform2 onSelect = (Transform2) cachedSelect;
                  q80.x("\uc815\ub82c", CollectionUtils.listOf(new OptionGroup("", labels, selectedIndex, onSelect)), onDismiss, false, true, false, composer, 24646,
                        40);
                  composer.p(false);
               }
            } else {
               composer.W(1528140841);
               composer.W(1528142817);
               Iterable sourceGroups = state.sourceGroups;
               ArrayList groups = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sourceGroups, 10));
               // Each source group becomes one OptionGroup with its own eb select callback,
               // rebuilt when navigator, viewModel or that group changes. selectedIndex is -1 in
               // every group that does not contain state.selectedSource.
               for (SourceGroup group : (Iterable<SourceGroup>) sourceGroups) {
                  String title = group.title;
                  List sources = group.sources;
                  zb1 formatter = SourceLabels.formatter;
                  ArrayList labels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sources, 10));
                  Iterator iterator = sources.iterator();
                  while (iterator.hasNext()) {
                     labels.add(SourceLabels.label((MediaSource) iterator.next()));
                  }
                  int selectedIndex = sources.indexOf(state.selectedSource);
                  boolean selectChanged = composer.h(navigator) | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.h(viewModel)) | composer.h(group);
                  Object cachedSelect = composer.K();
                  if (selectChanged || cachedSelect == empty) {
                     cachedSelect = new eb(navigator, viewModel, group, (byte) 20);
                     composer.g0(cachedSelect);
                  }
                  Transform2 onSelect = (Transform2) cachedSelect;
                  groups.add(new OptionGroup(title, labels, selectedIndex, onSelect));
               }
               composer.p(false);
               q80.x("\ub77c\uc774\ube0c\ub7ec\ub9ac", groups, onDismiss, false, true, true, composer, 221190, 8);
               composer.p(false);
            }
         } else {
            composer.W(1528179919);
            composer.p(false);
         }
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new r9(state, viewModel, navigator, changed, (byte) 14);
      }
   }

   /**
    * The low 6 bits of color hold a color-space id, and ids 0 to 15 pass through. az.u always goes
    * through q80.b0; az.v and az.w do below API 34, and az.x does below API 36. Every other id
    * above 15, and az.v or az.w from API 34, keeps its other bits and has the id lowered by one,
    * so id 20 becomes 19.
    */
   public static final long toSupportedColor(long color) {
      long colorSpaceId = 0x3fL & color;
      int id = (int) colorSpaceId;
      if (id <= 15) {
         return color;
      }
      if (id == az.u.c) {
         return q80.b0(color);
      }
      if (id != az.v.c && id != az.w.c || Build.VERSION.SDK_INT >= 34) {
         if (id == az.x.c && Build.VERSION.SDK_INT < 36) {
            return q80.b0(color);
         }
         // ~0x3fL clears the old id before the lowered one is ORed in.
         return color & ~0x3fL | colorSpaceId - 1L;
      }
      return q80.b0(color);
   }

   /**
    * Joins the title, the source label, the sort label and the selected genres into one line with
    * a fixed separator between parts and ", " between genres, then passes it to w14.c. title uses
    * field 0x6 and state 0x30, with bit 0x40 selecting composer.h for state.
    */
   public static final void BrowseSummary(String title, BrowseState state, Composer composer, int changed) {
      composer.X(1810790896);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
      }
      if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
         MediaSource source = state.selectedSource;
         String none = null;
         String sourceLabel = source != null ? SourceLabels.label(source) : null;
         String sortLabel = state.sortOption.label;
         List genres = state.selectedGenres;
         // An empty genre list becomes null, so CollectionUtils.filterNotNull treats it exactly like a missing source
         // label before the join.
         if (genres.isEmpty()) {
            genres = null;
         }
         w14.c(CollectionUtils.joinToString(CollectionUtils.filterNotNull(new String[]{title, sourceLabel, sortLabel, genres != null ? CollectionUtils.joinToString(genres, ", ", null, null, null, 62) : none}),
               "  \u00b7  ", null, null, null, 62), composer, 0);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new e54((byte) 10, changed, state, title);
      }
   }

   /**
    * Ids az.x, az.s and az.t are first converted into az.e with ry.a. Like every other color, the
    * result then goes through toSupportedColor.
    */
   public static final long toPlatformColor(long color) {
      int id = (int) (0x3fL & color);
      if (id != az.x.c && id != az.s.c && id != az.t.c) {
         return toSupportedColor(color);
      }
      return toSupportedColor(ry.a(color, az.e));
   }

   /**
    * Lays out a row spaced 4 apart, aligned by DisplayBoundsStrategy.ZERO_OFFSET, holding a text, an 18-size icon and a second
    * text, all in Palette.secondary. defaults bit 1 makes the modifier IdentityModifier.INSTANCE. The skip test is (dirty & 3) !=
    * 2 because modifier is the only field.
    */
   public static final void AddToPlaylistHint(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.X(1543595437);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier hintModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         hintModifier = modifier;
      } else if ((changed & 6) == 0) {
         hintModifier = modifier;
         dirty = changed | (composer.f(modifier) ? 4 : 2);
      } else {
         hintModifier = modifier;
         dirty = changed;
      }
      if (composer.N(dirty & 1, (dirty & 3) != 2)) {
         Modifier modifierCompanion = IdentityModifier.INSTANCE;
         if (modifierDefault != 0) {
            hintModifier = modifierCompanion;
         }
         VerticalBias verticalAlignment = DisplayBoundsStrategy.ZERO_OFFSET;
         MeasurePolicy row = RowLayout.measurePolicy(new SpacedAlignment(4.0F, new Errors((byte) 5)), verticalAlignment, composer, 54);
         // This is the node set-up shared by every layout in this file. composer.T is hashed into
         // a key and composer.l() and the materialized modifier are captured. Then Z runs, then
         // k(ComposeNodeFactory.CONSTRUCTOR) when composer.S is true and j0 otherwise, then four y42.x writes with DisplayBoundsStrategy.KIND_NINETEEN,
         // DisplayBoundsStrategy.KIND_EIGHTEEN, DisplayBoundsStrategy.KIND_TWENTY and DisplayBoundsStrategy.KIND_SEVENTEEN. A matching composer.p(true) follows the children.
         int compositeKey = Long.hashCode(composer.T);
         PersistentMap locals = composer.l();
         Modifier materialized = ModifierMaterializer.materialize(composer, hintModifier);
         composer.Z();
         if (composer.S) {
            composer.k(ComposeNodeFactory.CONSTRUCTOR);
         } else {
            composer.j0();
         }
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, row);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
         Integer compositeKeyValue = compositeKey;
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyValue);
         ComposeNodeApplier.updateNode(composer);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
         long secondaryColor = Palette.secondary;
         ComposeTextRenderer.text("\uace1 \uc606", null, secondaryColor, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
               131058);
         IconComposable.icon(ka4.n, "\ub354 \ubcf4\uae30", ComposeSizing.size(modifierCompanion, 18.0F), secondaryColor, composer, 432, 0);
         ComposeTextRenderer.text("\u2192 \ud50c\ub9ac\uc5d0 \ucd94\uac00\ub85c \ub2f4\uc744 \uc218 \uc788\uc5b4\uc694", null, secondaryColor,
               ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
         composer.p(true);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new uc4(hintModifier, changed, defaults);
      }
   }

   /**
    * Walks from group up through its parents via reader.q and passes each level to collector.M:
    * the group's i value, its key (a20.a when reader.k is false), reader.a.f of the group, and a
    * position. The innermost group gets location, and each parent gets the anchor of the child
    * just visited, so collector.a lists innermost first. The loop ends once the parent is
    * negative.
    */
   public static final ArrayList traceForGroup(gm3 reader, int group, Integer location) {
      Object previous = location;
      e53 collector = new e53(reader);
      int parent = reader.q(group);
      fz0 anchor = reader.a(group);
      while (group >= 0) {
         Object key = reader.k(group) ? reader.p(group, reader.b) : a20.a;
         collector.M(reader.i(group), key, reader.a.f(group), previous);
         if (parent >= 0) {
            fz0 parentAnchor = reader.a(parent);
            int grandParent = reader.q(parent);
            // The anchors shift one level per step: childAnchor keeps the current group's anchor
            // before anchor moves on to the parent's.
            fz0 childAnchor = anchor;
            anchor = parentAnchor;
            group = parent;
            parent = grandParent;
            previous = childAnchor;
            continue;
         }
         group = parent;
         previous = anchor;
      }
      return (ArrayList) collector.a;
   }

   /**
    * Lays out a column spaced 6: a clickable s52.a card whose content is an e54 holding the track,
    * label and label size, the title, and a second text only for a non-empty subtitle. defaults
    * bits 2, 4 and 8 make modifier, label and labelSize default to IdentityModifier.INSTANCE, null and 4. The fields
    * are track 0xe, modifier 0x70, label 0x380, labelSize 0x1c00 and onClick 0xe000.
    */
   public static final void TrackCard(TrackItem track, Modifier modifier, String label, int labelSize, Action onClick, Composer composer, int changed, int defaults) {
      composer.X(1475102294);
      int dirty = changed | (composer.h(track) ? 4 : 2);
      int modifierDefault = defaults & 2;
      int dirtyModifier;
      Modifier cardModifier;
      if (modifierDefault != 0) {
         dirtyModifier = dirty | 0x30;
         cardModifier = modifier;
      } else {
         cardModifier = modifier;
         dirtyModifier = dirty | (composer.f(modifier) ? 32 : 16);
      }
      int labelDefault = defaults & 4;
      int dirtyLabel;
      String cardLabel;
      if (labelDefault != 0) {
         dirtyLabel = dirtyModifier | 0x180;
         cardLabel = label;
      } else {
         cardLabel = label;
         dirtyLabel = dirtyModifier | (composer.f(label) ? 256 : 128);
      }
      int sizeDefault = defaults & 8;
      int dirtySize;
      if (sizeDefault != 0) {
         dirtySize = dirtyLabel | 0xc00;
      } else {
         dirtySize = dirtyLabel | (composer.d(labelSize) ? 2048 : 1024);
      }
      int cardLabelSize = 4;
      int dirtyAll = dirtySize | (composer.h(onClick) ? 16384 : 8192);
      // 0x2493 = 9363, and 9362 = 2 + 16 + 128 + 1024 + 8192: all five fields hold 2 and bit 0 is
      // clear.
      if (composer.N(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
         Modifier modifierCompanion = IdentityModifier.INSTANCE;
         if (modifierDefault != 0) {
            cardModifier = modifierCompanion;
         }
         x34 noInspectorInfo = null;
         if (labelDefault != 0) {
            cardLabel = null;
         }
         if (sizeDefault == 0) {
            cardLabelSize = labelSize;
         }
         sa3 inspection = (sa3) composer.j(ta3.a);
         // When the ta3.a value has a set to true, the modifier is tagged with an x34 holding the
         // track id, position and duration; otherwise null goes in.
         Modifier tagged = ta3.a(cardModifier, inspection != null && inspection.a ? new x34(track.id, Long.valueOf(track.position), Long.valueOf(track.duration)) : noInspectorInfo, composer, 0);
         MeasurePolicy column = ColumnLayout.measurePolicy(new SpacedAlignment(6.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
         int compositeKey = Long.hashCode(composer.T);
         PersistentMap locals = composer.l();
         Modifier materialized = ModifierMaterializer.materialize(composer, tagged);
         composer.Z();
         if (composer.S) {
            composer.k(ComposeNodeFactory.CONSTRUCTOR);
         } else {
            composer.j0();
         }
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, column);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
         Integer compositeKeyValue = compositeKey;
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyValue);
         ComposeNodeApplier.updateNode(composer);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
         MusicUtils.CardItem(onClick, ComposeSizing.fillMaxWidth(modifierCompanion, 1.0F), 0, 0.0F, ComposeRememberLambda.rememberComposableLambda(1004848317, new e54(track, cardLabel, cardLabelSize, (byte) 0), composer), composer,
               dirtyAll >> 12 & 0xe | 0x6030, 12);
         ComposeTextRenderer.text(track.title, null, Palette.primary, ComposeTextStyle.sp(14), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
         if (track.subtitle.length() > 0) {
            composer.W(182617748);
            ComposeTextRenderer.text(track.subtitle, null, Palette.secondary, ComposeTextStyle.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                  120818);
         } else {
            composer.W(182723458);
         }
         composer.p(false);
         composer.p(true);
      } else {
         composer.Q();
         // On the Q path labelSize is kept as passed, so the restart h9 receives the caller's
         // value rather than the default 4.
         cardLabelSize = labelSize;
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new h9(track, cardModifier, cardLabel, cardLabelSize, onClick, changed, defaults);
      }
   }

   /**
    * Accepts the same half-open range as checkElementIndex, 0 to size - 1, but reports failures
    * with a bracketed range message through o90.e.
    */
   public static final void checkIndexBounds(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      o90.e(ki2.f("index (", index, ") is out of bound of [0, ", size, ")"));
   }

   /**
    * Fields are computed for every parameter without consulting changed's per-field bits. onBack
    * goes through FlowStates.rememberUpdatedState, and the resulting ObservableState, not onBack itself, goes into the pl1 content along
    * with state, modifier and config. 0x493 against 1170 is the all-fields-at-2 test for four
    * fields.
    */
   public static final void ScreenHost(Action onBack, Modifier modifier, am1 state, ql1 config, Composer composer, int changed) {
      composer.X(1055276397);
      int dirty = (composer.h(onBack) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | (composer.f(state) ? 256 : 128) | (composer.f(config) ? 2048 : 1024);
      if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
         ObservableState currentOnBack = FlowStates.rememberUpdatedState(onBack, composer);
         q80.q(ComposeRememberLambda.rememberComposableLambda(-933153643, new pl1(state, modifier, config, currentOnBack, (byte) 0), composer), composer, 6);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new am(onBack, modifier, state, config, changed);
      }
   }

   /**
    * Passes playlist.name as the title and trackCount with a fixed suffix as the subtitle to
    * gc4.a. dirty << 6 & 0xe000 moves onClick's field (0x380) into gc4.a's fifth slot, and dirty
    * << 12 & 0x70000 moves modifier's field (0x70) into the sixth, matching its argument order.
    */
   public static final void PlaylistCard(Playlist playlist, Modifier modifier, Action onClick, Composer composer, int changed) {
      composer.X(1120915172);
      int dirty = changed | (composer.h(playlist) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
      if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
         PlaybackComposables.MediaRow(playlist.name, playlist.trackCount + "\uace1", "", null, onClick, modifier, false, composer, 0xe000 & dirty << 6 | 0xd80 | dirty << 12 & 0x70000, 64);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new am(playlist, modifier, onClick, null, changed, (byte) 26);
      }
   }

   /**
    * Shows a padded column spaced 12. For favorites it holds one fixed text. Otherwise it holds
    * AddToPlaylistHint with a defaulted modifier and a find button tagged "find" carrying
    * focusRequester. dirty >> 3 & 0x70 moves onFind's field from 0x380 to 0x70, the second slot of
    * s52.h.
    */
   public static final void EmptyPlaylistMessage(boolean favorites, ComposeColorDefault focusRequester, Action onFind, Composer composer, int changed) {
      composer.X(1066194661);
      int dirty = changed | (composer.g(favorites) ? 4 : 2) | (composer.f(focusRequester) ? 32 : 16) | (composer.h(onFind) ? 256 : 128);
      if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier modifierCompanion = IdentityModifier.INSTANCE;
         Modifier padded = FlowExtensions.padding(modifierCompanion, 10.0F, 8.0F, 0.0F, 0.0F, 12);
         MeasurePolicy column = ColumnLayout.measurePolicy(new SpacedAlignment(12.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
         int compositeKey = Long.hashCode(composer.T);
         PersistentMap locals = composer.l();
         Modifier materialized = ModifierMaterializer.materialize(composer, padded);
         composer.Z();
         if (composer.S) {
            composer.k(ComposeNodeFactory.CONSTRUCTOR);
         } else {
            composer.j0();
         }
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, column);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
         Integer compositeKeyValue = compositeKey;
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyValue);
         ComposeNodeApplier.updateNode(composer);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
         if (favorites) {
            composer.W(1924829813);
            ComposeTextRenderer.text("\ud558\ud2b8\ub85c \ub2f4\uc544\uc694", null, Palette.secondary, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0,
                  0, null, null, composer, 3078, 0, 131058);
         } else {
            composer.W(1924831822);
            AddToPlaylistHint(null, composer, 0, 1);
         }
         composer.p(false);
         if (!favorites) {
            composer.W(1924833290);
            MusicUtils.TextBlock("\uace1 \ucc3e\uae30", onFind, SettingsComposables.highlight(48, composer, withFocusRequester(modifierCompanion, focusRequester), "find"), false, 0L, false, composer,
                  dirty >> 3 & 0x70 | 6, 56);
         } else {
            composer.W(-459634233);
         }
         composer.p(false);
         composer.p(true);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new y54(favorites, focusRequester, onFind, changed);
      }
   }

   /**
    * Builds the header column: the cover via PlaylistCover, a kind label, the title (a fixed text
    * for favorites), the track count, a row with play and shuffle, and, for a non-favorite
    * playlist with a controller, a row with rename and delete. A stored ObservableState starting at null holds
    * the open dialog: "rename" shows PlaylistDialogs.rename and "delete" PlaylistDialogs.confirmDelete. The fields are detail 0xe,
    * favorites 0x70, controller 0x380, compactKeys 0x1c00, focusRequester 0xe000, downTarget
    * 0x70000 and onDeleted 0x380000.
    */
   public static final void PlaylistHeader(PlaylistDetail detail, boolean favorites, PlaylistController controller, boolean compactKeys, ComposeColorDefault focusRequester, dp3 downTarget, Action onDeleted, Composer composer, int changed) {
      composer.X(-96721443);
      int dirty = changed | (composer.h(detail) ? 4 : 2) | (composer.g(favorites) ? 32 : 16) | (composer.h(controller) ? 256 : 128) | (composer.g(compactKeys) ? 2048 : 1024)
            | (composer.f(focusRequester) ? 16384 : 8192) | (composer.h(downTarget) ? 131072 : 65536) | (composer.h(onDeleted) ? 1048576 : 524288);
      // 0x92493 - 1 = 599186: all seven fields hold 2 and bit 0 is clear.
      if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
         Object cached = composer.K();
         ComposeNoneMarker empty = a20.a;
         if (cached == empty) {
            cached = FlowStates.mutableStateOf(null);
            composer.g0(cached);
         }
         ObservableState dialogState = (ObservableState) cached;
         MeasurePolicy column = ColumnLayout.measurePolicy(new SpacedAlignment(6.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
         int compositeKey = Long.hashCode(composer.T);
         PersistentMap locals = composer.l();
         Modifier modifierCompanion = IdentityModifier.INSTANCE;
         Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
         composer.Z();
         boolean inserting = composer.S;
         NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }
         LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
         ComposeNodeApplier.set(setMeasurePolicy, composer, column);
         LayoutNodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
         ComposeNodeApplier.set(setLocals, composer, locals);
         Integer compositeKeyValue = compositeKey;
         LayoutNodeSetter setCompositeKey = DisplayBoundsStrategy.KIND_TWENTY;
         ComposeNodeApplier.set(setCompositeKey, composer, compositeKeyValue);
         ComposeNodeApplier.updateNode(composer);
         LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
         ComposeNodeApplier.set(setModifier, composer, materialized);
         List entries = detail.entries;
         Playlist playlist = detail.playlist;
         // dirty >> 6 & 0x70 moves compactKeys from 0x1c00 into PlaylistCover's second field, and
         // 0x180 fills its third.
         PlaylistCover(entries, compactKeys, composer, dirty >> 6 & 0x70 | 0x180);
         String kind = favorites ? "\uc560\ucc3d\uace1" : "\ud50c\ub808\uc774\ub9ac\uc2a4\ud2b8";
         long secondaryColor = Palette.secondary;
         ComposeTextRenderer.text(kind, null, secondaryColor, ComposeTextStyle.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         ComposeTextRenderer.text(favorites ? "\ub0b4 \uc560\ucc3d\uace1" : playlist.name, null, Palette.primary, ComposeTextStyle.sp(24), cx0.q, 0L, null, 0L, 2, false, 2, 0,
               null, null, composer, 199680, 3120, 120786);
         ComposeTextRenderer.text(entries.size() + "\uace1", null, secondaryColor, ComposeTextStyle.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
               0, 131058);
         Object cachedShuffleFocus = composer.K();
         // The play button's n14 route is built with shuffleFocus, and the shuffle button's lh0
         // route is built with renameFocus, downTarget and showActions, so these ComposeColorDefault values
         // connect neighbouring buttons.
         ComposeColorDefault shuffleFocus = (ComposeColorDefault) (cachedShuffleFocus == empty ? ComposeColorDefault.remember(composer) : cachedShuffleFocus);
         Object cachedRenameFocus = composer.K();
         ComposeColorDefault renameFocus = (ComposeColorDefault) (cachedRenameFocus == empty ? ComposeColorDefault.remember(composer) : cachedRenameFocus);
         // Actions appear only for a non-favorite playlist that has a controller; the same flag is
         // also a key of the shuffle route.
         boolean showActions = !favorites && controller != null;
         SpacedAlignment rowSpacing = new SpacedAlignment(8.0F, new Errors((byte) 5));
         VerticalBias topAlignment = DisplayBoundsStrategy.START_OFFSET;
         MeasurePolicy row = RowLayout.measurePolicy(rowSpacing, topAlignment, composer, 6);
         int rowKey = Long.hashCode(composer.T);
         PersistentMap rowLocals = composer.l();
         Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
         composer.Z();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }
         ComposeNodeApplier.set(setMeasurePolicy, composer, row);
         ComposeNodeApplier.set(setLocals, composer, rowLocals);
         ComposeNodeApplier.set(setCompositeKey, composer, rowKey);
         ComposeNodeApplier.set(setModifier, composer, rowModifier);
         ColorKey playIcon = ka4.d;
         boolean playEnabled = detail.isPlayable();
         Modifier playModifier = withFocusRequester(SettingsComposables.highlight(54, composer, modifierCompanion, "play"), focusRequester);
         Object cachedPlayRoute = composer.K();
         if (cachedPlayRoute == empty) {
            cachedPlayRoute = new n14(shuffleFocus, (byte) 7);
            composer.g0(cachedPlayRoute);
         }
         Modifier playButtonModifier = ComposeSizing.focusProperties(playModifier, (Transform2) cachedPlayRoute);
         int controllerBits = dirty & 0x380;
         // controllerBits equal to 256 means controller's field holds 4. The play and shuffle qc4
         // actions, variants 0 and 1, are rebuilt then or when composer.h(controller) is true.
         int playChanged = controllerBits != 256 && !composer.h(controller) ? 0 : 1;
         Object cachedPlay = composer.K();
         if (playChanged != 0 || cachedPlay == empty) {
            cachedPlay = new qc4(controller, (byte) 0);
            composer.g0(cachedPlay);
         }
         PlaybackComposables.ControlButton(playIcon, "\uc804\uccb4 \ub4e3\uae30", playEnabled, playButtonModifier, (Action) cachedPlay, composer, 48);
         boolean showActionsChanged = composer.g(showActions);
         int downTargetBits = dirty & 0x70000;
         boolean shuffleRouteChanged = showActionsChanged | (downTargetBits == 131072 || composer.h(downTarget));
         Object cachedShuffleRoute = composer.K();
         if (shuffleRouteChanged || cachedShuffleRoute == empty) {
            cachedShuffleRoute = new lh0(renameFocus, downTarget, showActions, (byte) 1);
            composer.g0(cachedShuffleRoute);
         }
         Modifier shuffleBase = tk.W(modifierCompanion, (Action) cachedShuffleRoute);
         ColorKey shuffleIcon = ka4.h;
         boolean shuffleEnabled = detail.isPlayable();
         Modifier shuffleModifier = withFocusRequester(SettingsComposables.highlight(48, composer, shuffleBase, "shuffle"), shuffleFocus);
         int shuffleChanged = controllerBits != 256 && !composer.h(controller) ? 0 : 1;
         Object cachedShuffle = composer.K();
         if (shuffleChanged != 0 || cachedShuffle == empty) {
            cachedShuffle = new qc4(controller, (byte) 1);
            composer.g0(cachedShuffle);
         }
         PlaybackComposables.ControlButton(shuffleIcon, "\uc154\ud50c", shuffleEnabled, shuffleModifier, (Action) cachedShuffle, composer, 48);
         composer.p(true);
         ObservableState dialog;
         if (showActions) {
            composer.W(1661646147);
            MeasurePolicy actionsRow = RowLayout.measurePolicy(new SpacedAlignment(6.0F, new Errors((byte) 5)), topAlignment, composer, 6);
            int actionsKey = Long.hashCode(composer.T);
            PersistentMap actionsLocals = composer.l();
            Modifier actionsModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, actionsRow);
            ComposeNodeApplier.set(setLocals, composer, actionsLocals);
            ComposeNodeApplier.set(setCompositeKey, composer, actionsKey);
            ComposeNodeApplier.set(setModifier, composer, actionsModifier);
            Object cachedRename = composer.K();
            if (cachedRename == empty) {
               // The rename and delete buttons get oa actions over the dialog state (variants 18
               // and 19). They are built only when nothing is stored yet, because the ObservableState they
               // capture is itself kept across calls.
               cachedRename = new oa(dialog = dialogState, (byte) 18);
               composer.g0(cachedRename);
            } else {
               dialog = dialogState;
            }
            MusicUtils.TextBlock("\uc774\ub984 \ubc14\uafb8\uae30", (Action) cachedRename, SettingsComposables.highlight(48, composer, withFocusRequester(modifierCompanion, renameFocus), "rename"), false, 0L, false,
                  composer, 54, 56);
            Object cachedDelete = composer.K();
            if (cachedDelete == empty) {
               cachedDelete = new oa(dialog, (byte) 19);
               composer.g0(cachedDelete);
            }
            Action onDelete = (Action) cachedDelete;
            int deleteRouteChanged = downTargetBits != 131072 && !composer.h(downTarget) ? 0 : 1;
            Object cachedDeleteRoute = composer.K();
            if (deleteRouteChanged != 0 || cachedDeleteRoute == empty) {
               cachedDeleteRoute = new rc4(downTarget, (byte) 0);
               composer.g0(cachedDeleteRoute);
            }
            MusicUtils.TextBlock("\uc9c0\uc6b0\uae30", onDelete, SettingsComposables.highlight(48, composer, tk.W(modifierCompanion, (Action) cachedDeleteRoute), "delete"), false, 0L, false, composer, 54,
                  56);
            composer.p(true);
            composer.p(false);
         } else {
            dialog = dialogState;
            composer.W(1661965199);
            composer.p(false);
         }
         composer.p(true);
         // The stored dialog value selects the dialog; any other value, null included, shows none.
         String openDialog = (String) dialog.getValue();
         if (Equality.z(openDialog, "rename")) {
            composer.W(1540038016);
            String name = playlist.name;
            int renameChanged = controllerBits != 256 && !composer.h(controller) ? 0 : 1;
            Object cachedConfirm = composer.K();
            if (renameChanged != 0 || cachedConfirm == empty) {
               cachedConfirm = new o94(controller, dialog, (byte) 7);
               composer.g0(cachedConfirm);
            }
            Transform2 onConfirm = (Transform2) cachedConfirm;
            Object cachedDismiss = composer.K();
            if (cachedDismiss == empty) {
               cachedDismiss = new oa(dialog, (byte) 20);
               composer.g0(cachedDismiss);
            }
            PlaylistDialogs.rename("\uc774\ub984 \ubc14\uafb8\uae30", name, onConfirm, (Action) cachedDismiss, composer, 3078);
            composer.p(false);
         } else if (Equality.z(openDialog, "delete")) {
            composer.W(1540042822);
            String name = playlist.name;
            int size = entries.size();
            // The delete confirmation n74 is rebuilt only when onDeleted's field equals 1048576,
            // meaning it holds 4.
            int deletedChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedConfirm = composer.K();
            if (deletedChanged != 0 || cachedConfirm == empty) {
               cachedConfirm = new n74(onDeleted, dialog, (byte) 2);
               composer.g0(cachedConfirm);
            }
            Action onConfirm = (Action) cachedConfirm;
            Object cachedDismiss = composer.K();
            if (cachedDismiss == empty) {
               cachedDismiss = new oa(dialog, (byte) 17);
               composer.g0(cachedDismiss);
            }
            PlaylistDialogs.confirmDelete(name, size, onConfirm, (Action) cachedDismiss, composer, 3072);
            composer.p(false);
         } else {
            composer.W(496824837);
            composer.p(false);
         }
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new pc4(detail, favorites, controller, compactKeys, focusRequester, downTarget, onDeleted, changed);
      }
   }

   /**
    * Derives cover pairs (key, image URL) from entries and keeps them, recomputed when entries or
    * compactKeys change. Fewer than four pairs shows a single 220-size gc4.c cover using the first
    * pair, or an empty key and a null URL. Four pairs show a 220-size grid of two rows.
    */
   public static final void PlaylistCover(List entries, boolean compactKeys, Composer composer, int changed) {
      LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
      LayoutNodeSetter setCompositeKey = DisplayBoundsStrategy.KIND_TWENTY;
      LayoutNodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
      LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
      composer.X(-260406156);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(entries) : composer.h(entries)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(compactKeys) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // Field 0x180 is filled from composer.c(220.0F) even though the size is a constant here.
         dirty |= composer.c(220.0F) ? 256 : 128;
      }
      if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
         // inputsChanged is 1 when entries' field holds 4, or when bit 8 is set and
         // composer.f(entries) is true, or when compactKeys' field holds 32.
         int inputsChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.f(entries)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object cached = composer.K();
         if (inputsChanged != 0 || cached == a20.a) {
            ArrayList covers = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
               Track track = ((PlaylistEntry) iterator.next()).track;
               MediaSource source = track.source;
               Pair cover;
               String imageUrl;
               // Entries without a source or an image URL contribute no cover.
               if (source != null && (imageUrl = track.imageUrl) != null) {
                  String id = source.id;
                  String key;
                  // Spoiler sources give "spoiler:" plus the id and the main source gives "main".
                  // Other sources give "peer:" plus the id when compactKeys is set, and otherwise
                  // a key that also includes source.address.
                  if (source.spoiler) {
                     key = ki2.g("spoiler:", id);
                  } else if (source.isMain()) {
                     key = "main";
                  } else if (compactKeys) {
                     key = ki2.g("peer:", id);
                  } else {
                     key = ki2.e(source.address, "peer:", id, ":");
                  }
                  cover = new Pair(key, imageUrl);
               } else {
                  cover = null;
               }
               if (cover != null) {
                  covers.add(cover);
               }
            }
            // Keeps the first cover for each image and at most four of them.
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int size = covers.size();
            int index = 0;
            while (index < size) {
               Object item = covers.get(index);
               index++;
               // seen.add returns false for a URL already seen, so the same image under another
               // source is dropped and the first entry's key is kept. Five entries in which two
               // share a URL give four covers and the grid. Four entries in which two share a URL
               // give three covers and a single cover.
               if (seen.add((String) ((Pair) item).getSecond())) {
                  distinct.add(item);
               }
            }
            cached = CollectionUtils.take(distinct, 4);
            composer.g0(cached);
         }
         List covers = (List) cached;
         // The single-cover branch closes its group, installs its own tc4 restart (variant 0) and
         // returns, skipping the shared scope update at the bottom.
         if (covers.size() < 4) {
            composer.W(-1048471178);
            Pair first = (Pair) CollectionUtils.firstOrNull(covers);
            String firstKey;
            if (first != null) {
               firstKey = (String) first.getFirst();
            } else {
               firstKey = null;
            }
            String coverKey = firstKey == null ? "" : firstKey;
            Pair firstCover = (Pair) CollectionUtils.firstOrNull(covers);
            gc4.c(coverKey, firstCover != null ? (String) firstCover.getSecond() : null, 220.0F, false, composer, dirty & 0x380, 8);
            composer.p(false);
            ComposeScopeUpdate scope = composer.r();
            if (scope != null) {
               scope.block = new tc4(entries, compactKeys, changed, (byte) 0);
               return;
            }
            return;
         }
         composer.W(-1048355858);
         composer.p(false);
         Modifier gridModifier = ComposeSizing.clip(ComposeSizing.size(IdentityModifier.INSTANCE, 220.0F), pb3.a(12.0F));
         MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_EDGE, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         PersistentMap locals = composer.l();
         Modifier materialized = ModifierMaterializer.materialize(composer, gridModifier);
         composer.Z();
         boolean inserting = composer.S;
         NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }
         ComposeNodeApplier.set(setMeasurePolicy, composer, column);
         ComposeNodeApplier.set(setLocals, composer, locals);
         ComposeNodeApplier.set(setCompositeKey, composer, compositeKey);
         ComposeNodeApplier.set(setModifier, composer, materialized);
         composer.W(47760685);
         // Each list returned by CollectionUtils.chunked(2, covers) becomes one row. Every row takes weight 1 of the
         // column, and every cell takes weight 1 of its row.
         ArrayList rows = CollectionUtils.chunked(2, covers);
         int rowCount = rows.size();
         int rowIndex = 0;
         while (rowIndex < rowCount) {
            Object rowItem = rows.get(rowIndex);
            rowIndex++;
            Iterable rowCovers = (List) rowItem;
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy row = RowLayout.measurePolicy(Arrangements.START, DisplayBoundsStrategy.START_OFFSET, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            PersistentMap rowLocals = composer.l();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, weight);
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, row);
            ComposeNodeApplier.set(setLocals, composer, rowLocals);
            ComposeNodeApplier.set(setCompositeKey, composer, rowKey);
            ComposeNodeApplier.set(setModifier, composer, rowModifier);
            composer.W(-1984531936);
            for (Pair cover : (Iterable<Pair>) rowCovers) {
               ComposeImageLoader.loadImage((String) cover.getFirst(), (String) cover.getSecond(), ComposeSizing.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F), null, false, composer, 0, 24);
            }
            composer.p(false);
            composer.p(true);
         }
         composer.p(false);
         composer.p(true);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new tc4(entries, compactKeys, changed, (byte) 1);
      }
   }

   /**
    * Shows the browse results through FlowExtensions.H in a box that fills its parent, with an optional
    * centered status text. A stored ds2 starting at -1 holds the focused index and is shared by
    * the mi0 scroll handler and the qo item content. The fields are state 0xe, items 0x70,
    * favoriteActions 0x380, gridState 0x1c00, onBackKey 0xe000, onScrollTop 0x70000, onItemClick
    * 0x380000 and onItemFocus 0x1c00000.
    */
   public static final void BrowseGrid(BrowseState state, List items, wf4 favoriteActions, sk1 gridState, Action onBackKey, Action onScrollTop, Transform2 onItemClick, Transform2 onItemFocus, Composer composer, int changed) {
      composer.X(-1955269240);
      int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(items) ? 32 : 16) | (composer.h(favoriteActions) ? 256 : 128) | (composer.f(gridState) ? 2048 : 1024)
            | (composer.h(onBackKey) ? 16384 : 8192) | (composer.h(onScrollTop) ? 131072 : 65536) | (composer.h(onItemClick) ? 1048576 : 524288)
            | (composer.h(onItemFocus) ? 8388608 : 4194304);
      // 0x492493 - 1 = 4793490: all eight fields hold 2.
      if (composer.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
         Object cached = composer.K();
         ComposeNoneMarker empty = a20.a;
         if (cached == empty) {
            cached = new ds2(-1);
            composer.g0(cached);
         }
         ds2 focusedIndex = (ds2) cached;
         Modifier fillMaxSize = ComposeSizing.FILL_MAX_SIZE;
         MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
         int compositeKey = Long.hashCode(composer.T);
         PersistentMap locals = composer.l();
         Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
         composer.Z();
         if (composer.S) {
            composer.k(ComposeNodeFactory.CONSTRUCTOR);
         } else {
            composer.j0();
         }
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, box);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
         Integer compositeKeyValue = compositeKey;
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyValue);
         ComposeNodeApplier.updateNode(composer);
         ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
         ComposeColorDefault defaultRequester = ComposeColorDefault.DEFAULT;
         Modifier modifierCompanion = IdentityModifier.INSTANCE;
         Modifier requesterModifier = ComposeColorDefault.focusRequester(modifierCompanion, defaultRequester);
         int backChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
         Object cachedBack = composer.K();
         if (backChanged != 0 || cachedBack == empty) {
            cachedBack = new ge2(onBackKey, (byte) 2);
            composer.g0(cachedBack);
         }
         Modifier keyModifier = ComposeColorDefault.onFocusChanged(requesterModifier, (Transform2) cachedBack);
         // The mi0 scroll handler is rebuilt when onScrollTop's field equals 131072 or gridState's
         // equals 2048; items play no part in it.
         int scrollChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
         Object cachedScroll = composer.K();
         if (scrollChanged != 0 || cachedScroll == empty) {
            cachedScroll = new mi0(gridState, onScrollTop, focusedIndex, (byte) 1);
            composer.g0(cachedScroll);
         }
         Modifier gridModifier = ComposeRememberLambda.withKeyHandler(keyModifier, (Transform2) cachedScroll);
         int posterSize = state.posterSize;
         double[] scales = os4.d;
         // Cell width scales with the chosen poster size relative to the middle step.
         float cellWidth = (float) (scales[n72.n(posterSize, 0, 8)] / scales[4]) * 112.0F;
         // The width is scales[n72.n(posterSize, 0, 8)] / scales[4] times 112. When that index is
         // 4 the width is exactly 112, and other indices scale it by the table ratio.
         d11 columns = new d11(cellWidth);
         lr2 padding = new lr2(48.0F, 12.0F, 48.0F, 39.0F);
         Errors smallAlignment = new Errors((byte) 5);
         SpacedAlignment smallSpacing = new SpacedAlignment(16.0F, smallAlignment);
         Errors largeAlignment = new Errors((byte) 5);
         SpacedAlignment largeSpacing = new SpacedAlignment(20.0F, largeAlignment);
         int itemsChanged = (dirty & 0x70) != 32 ? 0 : 1;
         // The qo content is rebuilt when favoriteActions, items, onItemFocus, state or
         // onItemClick changes; gridState and the key callbacks are not part of it.
         int contentChanged = ((dirty & 0x380) != 256 && !composer.h(favoriteActions) ? 0 : 1) | itemsChanged | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
               | ((dirty & 0xe) != 4 && !composer.h(state) ? 0 : 1) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
         Object cachedContent = composer.K();
         if (contentChanged != 0 || cachedContent == empty) {
            qo content = new qo(items, favoriteActions, onItemFocus, state, focusedIndex, onItemClick);
            composer.g0(content);
            cachedContent = content;
         }
         // dirty >> 3 & 0x380 moves gridState's field from 0x1c00 into the third slot of FlowExtensions.H.
         FlowExtensions.H(columns, gridModifier, gridState, padding, largeSpacing, smallSpacing, null, false, null, (Transform2) cachedContent, composer, dirty >> 3 & 0x380 | 0x1b0000, 912);
         String message = state.message;
         // state.message takes priority. Without one, a fixed text appears only while
         // state.loading is true, and otherwise nothing is drawn.
         if (message == null) {
            if (state.loading) {
               message = "\ubd88\ub7ec\uc624\uace0 \uc788\uc2b5\ub2c8\ub2e4\u2026";
            } else {
               message = null;
            }
         }
         if (message == null) {
            composer.W(-608977045);
         } else {
            composer.W(-608977044);
            long secondaryColor = Palette.secondary;
            long fontSize = ComposeTextStyle.sp(16);
            BiasPoint center = DisplayBoundsStrategy.CENTER_ALIGNED;
            ComposeTextRenderer.text(message, BoxContent.INSTANCE.align(modifierCompanion, center), secondaryColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
         }
         composer.p(false);
         composer.p(true);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new c54(state, items, favoriteActions, gridState, onBackKey, onScrollTop, onItemClick, onItemFocus, changed);
      }
   }

   /**
    * Top-level browse screen. It collects viewModel.state and, when favorites is given, its state.
    * It keeps a cl focus state, a SheetNavigator, a zj4 panel and a flag starting false across
    * calls. It shows one of three bodies: the session panel via ge1.v when a session exists and
    * panel.a is true, the favorites view via FavoritesView.show when favorites are active, or the main column
    * with header, grid content, sheets and t52.a. The effects before that choice run in every
    * case.
    */
   public static final void BrowseScreen(BrowseViewModel viewModel, String title, boolean summaryOnly, Transform2 onOpen, Transform2 onSelect, om4 session, List sources, FavoritesModel favorites, Transform2 onOpenDetail, Composer composer,
         int changed) {
      composer.X(1330677);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(title) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(summaryOnly) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onOpen) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onSelect) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= ((0x40000 & changed) == 0 ? composer.f(session) : composer.h(session)) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= ((0x200000 & changed) == 0 ? composer.f(sources) : composer.h(sources)) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= ((0x1000000 & changed) == 0 ? composer.f(favorites) : composer.h(favorites)) ? 8388608 : 4194304;
      }
      int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.h(onOpenDetail) ? 67108864 : 33554432) : dirty;
      // 0x2492493 - 1 = 38347922: all nine fields hold 2.
      if (composer.N(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
         composer.S();
         if ((changed & 1) != 0 && !composer.x()) {
            composer.Q();
         }
         composer.q();
         ObservableState uiState = FlowStates.collectStateOf(viewModel.state, composer, 0);
         StateFlow favoritesFlow;
         if (favorites != null) {
            favoritesFlow = favorites.state;
         } else {
            favoritesFlow = null;
         }
         ComposeStateFlow favoritesState;
         if (favoritesFlow == null) {
            composer.W(987921295);
            composer.p(false);
            favoritesState = null;
         } else {
            composer.W(1278794418);
            favoritesState = FlowStates.collectStateOf(favoritesFlow, composer, 0);
            composer.p(false);
         }
         FavoritesState favoritesValue;
         if (favoritesState != null) {
            favoritesValue = (FavoritesState) favoritesState.getValue();
         } else {
            favoritesValue = null;
         }
         Object cached = composer.K();
         ComposeNoneMarker empty = a20.a;
         if (cached == empty) {
            cached = new cl();
            composer.g0(cached);
         }
         cl focusState = (cl) cached;
         Object cachedNavigator = composer.K();
         if (cachedNavigator == empty) {
            cachedNavigator = new SheetNavigator(focusState);
            composer.g0(cachedNavigator);
         }
         SheetNavigator navigator = (SheetNavigator) cachedNavigator;
         BrowseSheet currentSheet = (BrowseSheet) navigator.currentSheet.getValue();
         BrowseSheet pendingSheet = (BrowseSheet) navigator.pendingSheet.getValue();
         boolean navigatorChanged = composer.h(navigator);
         Object cachedSheetEffect = composer.K();
         if (navigatorChanged || cachedSheetEffect == empty) {
            cachedSheetEffect = new da0(navigator, null, (byte) 15);
            composer.g0(cachedSheetEffect);
         }
         // The da0 sheet effect is keyed on both the current and the pending sheet, so a change in
         // either restarts it; the effect object itself is rebuilt only when navigator changes.
         Equality.runEffect(currentSheet, pendingSheet, (ComposeFunction) cachedSheetEffect, composer);
         Action backAction = (Action) navigator.backAction.getValue();
         boolean navigatorChangedForBack = composer.h(navigator);
         Object cachedBackEffect = composer.K();
         if (navigatorChangedForBack || cachedBackEffect == empty) {
            cachedBackEffect = new kl2(navigator, null, (byte) 19);
            composer.g0(cachedBackEffect);
         }
         // The back effect is keyed on navigator.backAction, so it reruns each time a different
         // action is published.
         Equality.LaunchedEffect((ComposeFunction) cachedBackEffect, composer, backAction);
         sk1 gridState = uk1.a(composer);
         boolean gridStateChanged = composer.f(gridState);
         Object cachedScroll = composer.K();
         if (gridStateChanged || cachedScroll == empty) {
            cachedScroll = new j54(gridState, null, (byte) 0);
            composer.g0(cachedScroll);
         }
         t14.c((Transform2) cachedScroll, composer, 0);
         boolean favoritesActive;
         if (favoritesValue != null && favoritesValue.active) {
            favoritesActive = true;
         } else {
            favoritesActive = false;
         }
         // dirtyAll >> 15 lines session's field (0x70000) up with 0xe and sources' field
         // (0x380000) with 0x70 for the calls below.
         int sessionDirty = dirtyAll >> 15;
         int sourcesBits = sessionDirty & 0x70;
         int sourcesDirty = 8 | sourcesBits;
         Object cachedPanel = composer.K();
         if (cachedPanel == empty) {
            cachedPanel = new zj4();
            composer.g0(cachedPanel);
         }
         zj4 panel = (zj4) cachedPanel;
         Object cachedFlag = composer.K();
         if (cachedFlag == empty) {
            cachedFlag = FlowStates.mutableStateOf(Boolean.FALSE);
            composer.g0(cachedFlag);
         }
         ObservableState shownFlag = (ObservableState) cachedFlag;
         Boolean sourcesEmpty = sources.isEmpty();
         // With sourcesDirty = 8 | sourcesBits, bits 0x20 make the last test true. For 0x10, 0x10
         // ^ 0x30 = 32 is not above 32 and 0x10 & 0x30 = 16, so only focusState can trigger a
         // rebuild. For 0, 48 is above 32, so composer.h(sources) decides.
         boolean sourcesChanged = ((sourcesDirty & 0x70 ^ 0x30) > 32 && composer.h(sources) || (sourcesDirty & 0x30) == 32) | composer.h(focusState);
         Object cachedSourcesEffect = composer.K();
         Object sourcesEffect;
         cl focus;
         if (!sourcesChanged && cachedSourcesEffect != empty) {
            sourcesEffect = cachedSourcesEffect;
            focus = focusState;
         } else {
            sourcesEffect = new r3(sources, panel, focus = focusState, null, (byte) 9);
            composer.g0(sourcesEffect);
         }
         // The r3 effect is keyed on whether sources is empty, not on the list itself, so it
         // reruns only when the list becomes empty or non-empty.
         Equality.LaunchedEffect((ComposeFunction) sourcesEffect, composer, sourcesEmpty);
         Boolean activeKey = favoritesActive;
         boolean activeChanged = composer.g(favoritesActive) | composer.h(focus);
         Object cachedActiveEffect = composer.K();
         if (activeChanged || cachedActiveEffect == empty) {
            // jf3 receives the active flag, panel, focus and shownFlag, and its effect reruns when
            // favoritesActive flips.
            cachedActiveEffect = new jf3(favoritesActive, panel, focus, shownFlag, null);
            composer.g0(cachedActiveEffect);
         }
         Equality.LaunchedEffect((ComposeFunction) cachedActiveEffect, composer, activeKey);
         ComposeColorDefault panelRequester = (ComposeColorDefault) panel.b.getValue();
         boolean focusChanged = composer.h(focus);
         Object cachedFocusEffect = composer.K();
         if (focusChanged || cachedFocusEffect == empty) {
            cachedFocusEffect = new BrowseScreenLambda(panel, focus, (byte) 16);
            composer.g0(cachedFocusEffect);
         }
         // This effect reruns whenever panel.b yields a different ComposeColorDefault.
         Equality.LaunchedEffect((ComposeFunction) cachedFocusEffect, composer, panelRequester);
         int favoritesDirty = 8 | dirtyAll >> 21 & 0xe;
         // favoritesDirty & 0xe always includes the constant 8, so its XOR with 6 is always above
         // 4 and composer.f(favorites) is always consulted. The second test holds when favorites'
         // field was 4. The resulting wf4 feeds both the grid and t52.a.
         int favoritesChanged = (favoritesDirty & 0xe ^ 6) > 4 && composer.f(favorites) || (favoritesDirty & 6) == 4 ? 1 : 0;
         Object cachedActions = composer.K();
         if (favoritesChanged != 0 || cachedActions == empty) {
            cachedActions = new wf4(favorites);
            composer.g0(cachedActions);
         }
         wf4 favoriteActions = (wf4) cachedActions;
         // The session panel takes precedence over the favorites view; it needs a non-null session
         // and panel.a true.
         if (session != null && (Boolean) panel.a.getValue()) {
            composer.W(988300860);
            boolean closeChanged = composer.f(panel) | composer.h(focus);
            Object cachedClose = composer.K();
            if (closeChanged || cachedClose == empty) {
               cachedClose = new pe2(panel, focus, (byte) 12);
               composer.g0(cachedClose);
            }
            // The flags shift fields into ge1.v's slots. sessionDirty & 0xe is session and
            // sourcesBits is sources. dirtyAll >> 6 & 0x380 moves onSelect from 0xe000, and
            // dirtyAll >> 9 & 0xe000 moves favorites from 0x1c00000.
            ge1.v(session, sources, onSelect, (Action) cachedClose, favorites, composer, 8 | sessionDirty & 0xe | sourcesBits | dirtyAll >> 6 & 0x380 | 0x8000 | 0xe000 & dirtyAll >> 9);
            composer.p(false);
         } else if (favorites != null && favoritesValue != null && favoritesValue.active) {
            composer.W(988473127);
            // dirtyAll >> 18 & 0x70 moves favorites into the second slot, and dirtyAll >> 3 &
            // 0x1c00 moves onSelect from 0xe000 into the fourth.
            FavoritesView.show(session, favorites, favoritesValue, onSelect, composer, sessionDirty & 0xe | 0x48 | dirtyAll >> 18 & 0x70 | dirtyAll >> 3 & 0x1c00);
            composer.p(false);
         } else {
            composer.W(988588726);
            Modifier fillMaxSize = ComposeSizing.FILL_MAX_SIZE;
            MeasurePolicy box = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
            int compositeKey = Long.hashCode(composer.T);
            PersistentMap locals = composer.l();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }
            LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
            ComposeNodeApplier.set(setMeasurePolicy, composer, box);
            LayoutNodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
            ComposeNodeApplier.set(setLocals, composer, locals);
            Integer compositeKeyValue = compositeKey;
            LayoutNodeSetter setCompositeKey = DisplayBoundsStrategy.KIND_TWENTY;
            ComposeNodeApplier.set(setCompositeKey, composer, compositeKeyValue);
            ComposeNodeApplier.updateNode(composer);
            LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
            ComposeNodeApplier.set(setModifier, composer, materialized);
            MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_EDGE, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            PersistentMap columnLocals = composer.l();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, column);
            ComposeNodeApplier.set(setLocals, composer, columnLocals);
            ComposeNodeApplier.set(setCompositeKey, composer, columnKey);
            ComposeNodeApplier.set(setModifier, composer, columnModifier);
            // summaryOnly swaps the interactive header for BrowseSummary. dirtyAll >> 3 & 0xe
            // moves title from 0x70 into its first slot, and 0x40 makes it compare state with
            // composer.h.
            if (summaryOnly) {
               composer.W(-1671190958);
               BrowseSummary(title, (BrowseState) uiState.getValue(), composer, dirtyAll >> 3 & 0xe | 0x40);
               composer.p(false);
            } else {
               composer.W(-1671116775);
               Action onOpenPanel;
               // Without a session there is no open-panel action, and n72.g receives null in its
               // place.
               if (session == null) {
                  composer.W(-1671083730);
                  composer.p(false);
                  onOpenPanel = null;
               } else {
                  composer.W(-1671083729);
                  boolean panelChanged = composer.f(panel);
                  Object cachedOpen = composer.K();
                  if (panelChanged || cachedOpen == empty) {
                     cachedOpen = new BrowseScreenLambda(panel, (byte) 0);
                     composer.g0(cachedOpen);
                  }
                  onOpenPanel = (Action) cachedOpen;
                  composer.p(false);
               }
               // Favorites can be toggled only when one of the sources supports them.
               FavoritesModel toggleTarget;
               found: {
                  notFound: {
                     // The search stops at the first source that favoritesValue.supports. With no
                     // favorites model, no favorites state or an empty source list, toggleTarget
                     // stays null and no toggle is offered.
                     if (favorites != null && favoritesValue != null && !sources.isEmpty()) {
                        Iterator iterator = sources.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break notFound;
                           }
                        } while (!favoritesValue.supports((MediaSource) iterator.next()));
                        toggleTarget = favorites;
                        break found;
                     }
                  }
                  toggleTarget = null;
               }
               KFunction onToggleFavorites;
               if (toggleTarget == null) {
                  composer.W(-1670940975);
                  composer.p(false);
                  onToggleFavorites = null;
               } else {
                  composer.W(-1670940974);
                  boolean targetChanged = composer.h(toggleTarget);
                  Object cachedToggle = composer.K();
                  if (targetChanged || cachedToggle == empty) {
                     cachedToggle = new v5(0, toggleTarget, FavoritesModel.class, "toggleFavorites", "toggleFavorites()V", 0, (byte) 14);
                     composer.g0(cachedToggle);
                  }
                  onToggleFavorites = (KFunction) cachedToggle;
                  composer.p(false);
               }
               BrowseState browseState = (BrowseState) uiState.getValue();
               boolean navigatorChangedForSheet = composer.h(navigator);
               int viewModelBits = dirtyAll & 0xe;
               // The open-sheet action (BrowseScreenLambda kind 17) captures navigator and is rebuilt when
               // either changes.
               boolean openSheetChanged = navigatorChangedForSheet | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.h(viewModel));
               Object cachedOpenSheet = composer.K();
               if (openSheetChanged || cachedOpenSheet == empty) {
                  cachedOpenSheet = new BrowseScreenLambda(navigator, (byte) 17);
                  composer.g0(cachedOpenSheet);
               }
               Transform2 onOpenSheet = (Transform2) cachedOpenSheet;
               // The m44 binds BrowseViewModel.setPosterSize on this viewModel and is rebuilt only
               // when viewModel changes.
               int viewModelChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
               Object cachedPosterSize = composer.K();
               if (viewModelChanged != 0 || cachedPosterSize == empty) {
                  m44 setPosterSize = new m44(1, viewModel, BrowseViewModel.class, "setPosterSize", "setPosterSize(I)V", 0, (byte) 2);
                  composer.g0(setPosterSize);
                  cachedPosterSize = setPosterSize;
               }
               n72.g(browseState, focus, onOpenSheet, (Transform2) (KFunction) cachedPosterSize, onOpenPanel, (Action) onToggleFavorites, composer, 72);
               composer.p(false);
            }
            MediaSource selected = ((BrowseState) uiState.getValue()).selectedSource;
            rm0 emptyList = rm0.a;
            List favoriteTracks;
            // Favorite tracks reach the grid content only when the selected source is a spoiler
            // source. Otherwise, or when no favorites state exists, the rm0.a list is used.
            if (selected != null && selected.spoiler) {
               if (favoritesValue != null) {
                  favoriteTracks = favoritesValue.tracks;
               } else {
                  favoriteTracks = null;
               }
               if (favoriteTracks == null) {
                  favoriteTracks = emptyList;
               }
            } else {
               favoriteTracks = emptyList;
            }
            BrowseState currentState = (BrowseState) uiState.getValue();
            int stability = BrowseViewModel.stability;
            int viewModelBits = dirtyAll & 0xe;
            c82.a(viewModel, currentState, gridState, composer, viewModelBits | 0x48);
            xo1 onResume = xo1.ON_RESUME;
            int refreshChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object cachedRefresh = composer.K();
            if (refreshChanged != 0 || cachedRefresh == empty) {
               cachedRefresh = new f54(viewModel, (byte) 0);
               composer.g0(cachedRefresh);
            }
            // f54 is handed to bs2.h together with xo1.ON_RESUME and is rebuilt when viewModel
            // changes.
            bs2.h(onResume, null, (Action) cachedRefresh, composer, 6);
            jl0 local = wk3.c;
            int providedChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object cachedProvided = composer.K();
            if (providedChanged != 0 || cachedProvided == empty) {
               cachedProvided = new a84(viewModel, (byte) 27);
               composer.g0(cachedProvided);
            }
            wf4 actions;
            // The g54 grid content receives favoriteTracks, favoriteActions, the grid state, the
            // callbacks and uiState. It goes into FlowExtensions.provide together with wk3.c's a value built from
            // the a84 over viewModel.
            FlowExtensions.provide(local.a((ComposeFunction) cachedProvided), ComposeRememberLambda.rememberComposableLambda(-735837867, new g54(favoriteTracks, actions = favoriteActions, gridState, onOpen, panel, focus, onSelect, onOpenDetail, uiState), composer),
                  composer, 56);
            composer.p(true);
            // dirtyAll << 3 & 0x70 moves viewModel from 0xe into BrowseSheetContent's second
            // field. 0x48 sets bits 8 and 0x40, which make it compare state and viewModel with
            // composer.h.
            BrowseSheetContent((BrowseState) uiState.getValue(), viewModel, navigator, composer, 0x48 | dirtyAll << 3 & 0x70);
            // dirtyAll >> 9 & 0x70 moves onSelect from 0xe000 into t52.a's second field.
            t52.a(actions, onSelect, composer, 8 | dirtyAll >> 9 & 0x70);
            composer.p(true);
            composer.p(false);
         }
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new h54(viewModel, title, summaryOnly, onOpen, onSelect, session, sources, favorites, onOpenDetail, changed);
      }
   }

   /**
    * Hosts the playlist page through tk.f, with an sc4 header and a vc4 body. It keeps a pending
    * focus index (null at first) and a list ComposeColorDefault, runs yc4 whenever entries changes, and caps the
    * pending index at CollectionUtils.lastIndex(entries) before the content sees it. The playlist counts as favorites
    * only when its name equals a fixed text exactly. defaults bit 0x10 replaces onFind with a
    * stored p84.
    */
   public static final void PlaylistScreen(PlaylistDetail detail, PlaylistController controller, boolean compactKeys, ComposeColorDefault focusRequester, Action onFind, Action onDeleted, Composer composer, int changed, int defaults) {
      List entries = detail.entries;
      composer.X(986754748);
      int dirty = changed | (composer.h(detail) ? 4 : 2);
      int dirtyParams = ((changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.f(controller) : composer.h(controller)) ? 32 : 16) : dirty)
            | (composer.g(compactKeys) ? 256 : 128) | (composer.f(focusRequester) ? 2048 : 1024);
      int onFindDefault = defaults & 0x10;
      int dirtyFind;
      Action findAction;
      if (onFindDefault != 0) {
         dirtyFind = dirtyParams | 0x6000;
         findAction = onFind;
      } else {
         findAction = onFind;
         dirtyFind = dirtyParams | (composer.h(onFind) ? 16384 : 8192);
      }
      int dirtyAll = (changed & 0x30000) == 0 ? dirtyFind | (composer.h(onDeleted) ? 131072 : 65536) : dirtyFind;
      boolean fallback = false;
      // 0x12493 - 1 = 74898: all six fields hold 2.
      if (composer.N(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
         ComposeNoneMarker empty = a20.a;
         if (onFindDefault != 0) {
            Object cachedFind = composer.K();
            if (cachedFind == empty) {
               cachedFind = new p84((byte) 12);
               composer.g0(cachedFind);
            }
            findAction = (Action) cachedFind;
         }
         boolean isFavorites = detail.playlist.name.equals("\u2764\ufe0f \ub0b4 \uc560\ucc3d\uace1");
         Object cached = composer.K();
         Integer focusIndex = null;
         if (cached == empty) {
            cached = FlowStates.mutableStateOf(null);
            composer.g0(cached);
         }
         ObservableState pendingFocus = (ObservableState) cached;
         Object cachedRequester = composer.K();
         ComposeColorDefault listRequester = (ComposeColorDefault) (cachedRequester == empty ? ComposeColorDefault.remember(composer) : cachedRequester);
         int requesterChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
         Object cachedEffect = composer.K();
         if (requesterChanged != 0 || cachedEffect == empty) {
            cachedEffect = new yc4(focusRequester, pendingFocus, listRequester, null);
            composer.g0(cachedEffect);
         }
         Equality.LaunchedEffect((ComposeFunction) cachedEffect, composer, entries);
         Integer pending = (Integer) pendingFocus.getValue();
         if (pending != null) {
            int pendingIndex = pending;
            // A pending value of 7 with CollectionUtils.lastIndex(entries) of 4 gives a focusIndex of 4. A smaller
            // pending value passes unchanged, and with nothing pending focusIndex stays null.
            int lastIndex = CollectionUtils.lastIndex(entries);
            focusIndex = pendingIndex > lastIndex ? lastIndex : pendingIndex;
         }
         boolean favoritesFlag;
         ComposeFunction header = ComposeRememberLambda.rememberComposableLambda(1212798563, new sc4(detail, favoritesFlag = isFavorites, controller, compactKeys, focusRequester, findAction), composer);
         // The vc4 content is rebuilt when detail, controller, compactKeys, focusIndex, the
         // favorites flag or onDeleted changes; focusRequester and onFind reach only the header.
         boolean contentChanged = ((dirtyAll & 0xe) == 4 || composer.h(detail)) | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.h(controller))
               | (dirtyAll & 0x380) == 256 | composer.f(focusIndex) | composer.g(favoritesFlag) | ((0x70000 & dirtyAll) == 131072 ? true : fallback);
         Object cachedContent = composer.K();
         if (contentChanged || cachedContent == empty) {
            vc4 content = new vc4(detail, controller, compactKeys, focusIndex, listRequester, pendingFocus, favoritesFlag, onDeleted);
            composer.g0(content);
            cachedContent = content;
         }
         // dirtyAll >> 9 & 0xe moves focusRequester from 0x1c00 into tk.f's first field.
         tk.f(focusRequester, null, null, header, (ComposeFunction) cachedContent, composer, dirtyAll >> 9 & 0xe | 0xc00, 6);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new xc4(detail, controller, compactKeys, focusRequester, findAction, onDeleted, changed, defaults);
      }
   }

   /**
    * Shows page.items in a six-column FlowExtensions.H grid that fills its parent. A j54 (variant 1) keyed on
    * the grid state goes to t14.c. The d8 content is rebuilt when onBack, items, focusRequester,
    * page or onItemClick changes.
    */
   public static final void TrackGrid(TrackPage page, ComposeColorDefault focusRequester, Transform2 onItemClick, Action onBack, Composer composer, int changed) {
      composer.X(-109522921);
      int dirty = changed | (composer.h(page) ? 4 : 2) | (composer.f(focusRequester) ? 32 : 16) | (composer.h(onItemClick) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
      if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
         List items = page.items;
         sk1 gridState = uk1.a(composer);
         boolean gridStateChanged = composer.f(gridState);
         Object cached = composer.K();
         ComposeNoneMarker empty = a20.a;
         if (gridStateChanged || cached == empty) {
            cached = new j54(gridState, null, (byte) 1);
            composer.g0(cached);
         }
         t14.c((Transform2) cached, composer, 0);
         e11 columns = new e11(6);
         Modifier fillMaxSize = ComposeSizing.FILL_MAX_SIZE;
         lr2 padding = new lr2(16.0F, 8.0F, 40.0F, 24.0F);
         SpacedAlignment smallSpacing = new SpacedAlignment(14.0F, new Errors((byte) 5));
         SpacedAlignment largeSpacing = new SpacedAlignment(16.0F, new Errors((byte) 5));
         boolean contentChanged = (dirty & 0x1c00) == 2048 | composer.h(items) | (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.h(page))
               | (dirty & 0x380) == 256;
         Object cachedContent = composer.K();
         if (contentChanged || cachedContent == empty) {
            d8 content = new d8(items, onBack, focusRequester, page, onItemClick, (byte) 5);
            composer.g0(content);
            cachedContent = content;
         }
         FlowExtensions.H(columns, fillMaxSize, gridState, padding, largeSpacing, smallSpacing, null, false, null, (Transform2) cachedContent, composer, 1769520, 912);
      } else {
         composer.Q();
      }
      ComposeScopeUpdate scope = composer.r();
      if (scope != null) {
         scope.block = new am(page, focusRequester, onItemClick, onBack, changed, (byte) 19);
      }
   }

   // Returns the velocity absorbed by the edge effect, or 0 when the fling would travel past it.
   public static float absorbToEdge(EdgeEffect edgeEffect, float velocity, float distance, PixelDensity density) {
      float inflexion = rl0.a;
      // The fling distance estimate takes the log of 0.35·|velocity| over friction·coefficient,
      // scales it by rl0.b / rl0.c, exponentiates it, and multiplies back by friction·coefficient.
      double physicalCoefficient = density.b() * 386.0878F * 160.0F * 0.84F;
      double scaledVelocity = Math.abs(velocity) * 0.35F;
      double friction = rl0.a * physicalCoefficient;
      double log = Math.log(scaledVelocity / friction);
      float flingDistance = (float) (Math.exp(rl0.b / rl0.c * log) * friction);
      int sdk = Build.VERSION.SDK_INT;
      // Below API 31 the allowed distance is 0, so only a non-positive estimate passes. From API
      // 31 the limit is t6.c(edgeEffect) times distance.
      if (flingDistance <= (sdk >= 31 ? t6.c(edgeEffect) : 0.0F) * distance) {
         int roundedVelocity = hw1.f0(velocity);
         if (sdk >= 31) {
            edgeEffect.onAbsorb(roundedVelocity);
            return velocity;
         }
         // Before API 31, onAbsorb runs only on a finished edge effect, yet the full velocity is
         // returned in both cases.
         if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(roundedVelocity);
         }
         return velocity;
      }
      return 0.0F;
   }

   /**
    * Returns anchor when it is non-null. Otherwise e20.b gets "Inconsistent composition", o90.d is
    * called, and null follows only if both calls return.
    */
   public static final fz0 requireAnchor(fz0 anchor) {
      if (anchor == null) {
         anchor = null;
      }
      if (anchor != null) {
         return anchor;
      }
      e20.b("Inconsistent composition");
      o90.d();
      return null;
   }

   /**
    * Returns decoder as a qr3 when it is one. Otherwise vp0.s gets a message naming the decoder's
    * class via h83.a, and null follows if that call returns.
    */
   public static final JsonDecoder asJsonDecoder(Decoder decoder) {
      JsonDecoder jsonDecoder;
      if (decoder instanceof JsonDecoder) {
         jsonDecoder = (JsonDecoder) decoder;
      } else {
         jsonDecoder = null;
      }
      if (jsonDecoder != null) {
         return jsonDecoder;
      }
      vp0.s("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
            h83.a(decoder.getClass()));
      return null;
   }

   /**
    * Encoder counterpart of asJsonDecoder. It returns nothing, and reaching the message path
    * reports the encoder's class via h83.a.
    */
   public static final void asJsonEncoder(Encoder encoder) {
      if ((encoder instanceof JsonEncoder ? encoder : null) != null) {
         return;
      }
      vp0.s("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
            h83.a(encoder.getClass()));
   }

   /**
    * Compare-and-set under LOCK. It writes snapshot into c only when d still equals
    * expectedVersion, then advances d by one and counts the write in e when isUpdate is set.
    * Expecting 7 and finding 7 replaces c and makes d 8; if another writer has already moved it to
    * 8, this call returns false and changes nothing.
    */
   public static final boolean tryUpdateRecord(vq3 record, int expectedVersion, o1 snapshot, boolean isUpdate) {
      boolean updated;
      synchronized (LOCK) {
         int version = record.d;
         if (version == expectedVersion) {
            record.c = snapshot;
            updated = true;
            if (isUpdate) {
               record.e++;
            }
            record.d = version + 1;
         } else {
            updated = false;
         }
      }
      return updated;
   }

   /**
    * Appends an sk with key 0, the handler and yq.k. pointerInput builds the same type with the
    * caller's key, a null handler and the block; the last argument, 1 or 2, tells the two forms
    * apart.
    */
   public static Modifier withPointerHandler(Modifier modifier, dq1 handler) {
      x51 eventType = yq.k;
      return modifier.c(new sk(0L, handler, eventType, 1));
   }

   public static final Modifier pointerInput(Modifier modifier, long key, tj3 block) {
      return modifier.c(new sk(key, null, block, 2));
   }

   /**
    * Searches the first size entries of an ascending array. A hit returns its index, and a miss
    * returns ~insertionPoint, which is always negative: in [1, 3, 5], searching 4 ends with low 2
    * and returns -3, and ~(-3) recovers 2. The unsigned shift in (low + high) >>> 1 keeps the
    * midpoint right even if the sum overflows int. With duplicates, any matching index may come
    * back.
    */
   public static final int binarySearchInts(int size, int value, int[] array) {
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   /**
    * Same contract for longs, but the arguments come in a different order: the array first, then
    * size, then value.
    */
   public static final int binarySearchLongs(long[] array, int size, long value) {
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   /**
    * Writer counterpart of traceForGroup; it returns rm0.a when writer.w is set or writer.o() is
    * 0. The starting parent comes from parentGroup, else writer.v, else D on the group. A null
    * location is derived as the writer's slot i minus the group's first slot from M, plus any
    * pending count stored for the group in writer.s. Each level contributes its key, its object
    * when bit 0x20000000 of word 1 is set (else a20.a), N, and the previous level's b value.
    */
   public static final List traceForWriterGroup(km3 writer, Integer location, int group, Integer parentGroup) {
      Object previous = location;
      if (!writer.w && writer.o() != 0) {
         e53 collector = new e53(writer);
         int parent;
         if (parentGroup != null) {
            parent = parentGroup;
         } else {
            parent = writer.v;
            if (parent < 0) {
               parent = writer.D(group, writer.b);
            }
         }
         if (location == null) {
            int currentSlot = writer.i;
            int[] groups = writer.b;
            int slotIndex = currentSlot - writer.M(writer.q(group), groups);
            id1 pendingSlots = writer.s;
            oi2 pending;
            int pendingCount;
            if (pendingSlots != null && (pending = (oi2) pendingSlots.b(group)) != null) {
               pendingCount = pending.b;
            } else {
               pendingCount = 0;
            }
            location = slotIndex + pendingCount;
            previous = location;
         }
         int address = writer.q(group) * 5;
         int[] groups = writer.b;
         int key;
         // If the group's five-word record would start past the end of writer.b, the walk starts
         // from the parent instead, after looking up the grandparent.
         if (address < groups.length) {
            key = writer.r(group);
         } else {
            int grandParent = parent >= 0 ? writer.D(parent, groups) : parent;
            key = writer.r(parent);
            group = parent;
            parent = grandParent;
         }
         while (group >= 0) {
            int groupAddress = writer.q(group);
            collector.M(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.s(group) : a20.a, writer.N(group), previous);
            previous = writer.b(group);
            if (parent >= 0) {
               int grandParent = writer.D(parent, writer.b);
               key = writer.r(parent);
               group = parent;
               parent = grandParent;
               continue;
            }
            group = parent;
         }
         return (ArrayList) collector.a;
      }
      return rm0.a;
   }

   /**
    * Returns line's position in node. A value already in node.B0().c() wins. Otherwise the child's
    * s0 value is offset by one half of child.D0(). Integer.MIN_VALUE means no position: it is
    * returned when the child has none and when the map holds null for line.
    */
   public static final int calculateAlignmentLine(lu1 node, s51 line) {
      lu1 child = node.t0();
      if (child == null) {
         gc1.b("Child of " + node + " cannot be null when calculating alignment line");
      }
      if (node.B0().c().containsKey(line)) {
         Integer position = (Integer) node.B0().c().get(line);
         if (position != null) {
            return position;
         }
      } else {
         int childPosition = child.s0(line);
         if (childPosition != Integer.MIN_VALUE) {
            // node.H0 runs with child.x and node.y forced true, and the flags are restored
            // afterwards, before the child position is combined.
            boolean savedX = node.x;
            boolean savedY = node.y;
            child.x = true;
            node.y = true;
            node.H0();
            child.x = savedX;
            node.y = savedY;
            // child.D0() packs two ints. For an s51 line the low 32 bits are added, otherwise the
            // high 32 bits, so a child position of 5 with a low half of 12 gives 17.
            return childPosition + (int) (line instanceof s51 ? child.D0() & 0xffffffffL : child.D0() >> 32);
         }
      }
      return Integer.MIN_VALUE;
   }

   /**
    * Copies input from pos to limit, percent-encoding what the mask and encodeSet require. Bit 1
    * moves the start to 0 and bit 2 moves the end to the full length. The other bits work
    * inverted: a clear 8 means already encoded, a clear 0x10 means strict, a clear 0x20 means '+'
    * is a space, and a clear 0x40 allows non-ASCII. If the first scan finds nothing to change, the
    * substring returns unchanged.
    */
   public static String canonicalize(String input, int pos, int limit, String encodeSet, int mask) {
      if ((mask & 1) != 0) {
         pos = 0;
      }
      if ((mask & 2) != 0) {
         limit = input.length();
      }
      boolean alreadyEncoded = (mask & 8) == 0;
      boolean strict = (mask & 0x10) == 0;
      boolean plusIsSpace = (mask & 0x20) == 0;
      boolean unicodeAllowed = (mask & 0x40) == 0;
      int index = pos;
      while (index < limit) {
         int codePoint = input.codePointAt(index);
         // A code point passes through when it is printable (32 or more, not 127), is ASCII or
         // non-ASCII is allowed, and is not in encodeSet. A '%' passes only when input is already
         // encoded and, in strict mode, starts a valid escape. A '+' passes only when it does not
         // mean a space.
         if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
               && !wr3.V(encodeSet, (char) codePoint) && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(index, limit, input)))
               && (codePoint != 43 || !plusIsSpace)) {
            index += Character.charCount(codePoint);
            continue;
         }
         jq out = new jq();
         out.R(pos, index, input);
         jq utf8Buffer = null;
         int current;
         for (; index < limit; index += Character.charCount(current)) {
            current = input.codePointAt(index);
            // Already-encoded input drops tabs, line feeds, form feeds and carriage returns.
            if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
               String plus = "+";
               // The form encode set is recognized by identity.
               if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                  // With the form set a space becomes '+'. With another set that contains ' ', a
                  // space reaches the escape branch below and is written as %20.
                  out.S("+");
               } else if (current == 43 && plusIsSpace) {
                  // A '+' that means a space stays literal only for already-encoded input.
                  // Otherwise it becomes %2B, so it will not later be read as a space.
                  if (!alreadyEncoded) {
                     plus = "%2B";
                  }
                  out.S(plus);
               } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                     && !wr3.V(encodeSet, (char) current)
                     && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(index, limit, input)))) {
                  // Characters allowed here are copied as whole code points.
                  out.T(current);
               } else {
                  if (utf8Buffer == null) {
                     utf8Buffer = new jq();
                  }
                  // A code point that needs escaping is written into utf8Buffer and drained byte
                  // by byte as '%' and two uppercase digits. Byte 0x2F becomes %2F, because (0x2F
                  // & 0xff) >> 4 = 2 and 0x2F & 0xf = 15.
                  utf8Buffer.T(current);
                  while (!utf8Buffer.e()) {
                     byte value = utf8Buffer.l();
                     out.M(37);
                     char[] hexDigits = MusicScreensKt2.HEX_DIGITS_UPPER;
                     // value & 0xff undoes the sign extension of a byte above 0x7F, so the
                     // high-nibble index stays within 0 to 15.
                     out.M(hexDigits[(value & 0xff) >> 4 & 0xf]);
                     out.M(hexDigits[value & 0xf]);
                  }
               }
            }
         }
         return out.F();
      }
      return input.substring(pos, limit);
   }

    /** The screen container ComposeBlock case 1 runs again: draws nothing under the stand-in composer. */
    public static void renderScreenContainer(Action onBack, Modifier modifier, PrefetchRequester prefetch, ContextHolder context, Composer composer, int changed) {
    }

    /** The state screen ComposeBlock case 19 runs again: draws nothing under the stand-in composer. */
    public static void renderStateScreen(ComposeStateValue state, ComposeColorDefault focus, Transform2 onSelect, Action onBack, Composer composer, int changed) {
    }

    /** Modifier.background(color, shape) as the banner box calls it. */
    public static Modifier withPointerInput(Modifier modifier, long color, RoundedShape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /** BackHandler(enabled, onBack) as the player calls it: the same handler as NavigationBackHandler. */
    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        NavigationBackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** Modifier.focusRequester(requester) as the player calls it (see withFocusRequester). */
    public static Modifier withFocus(Modifier modifier, ComposeColorDefault requester) {
        return withFocusRequester(modifier, requester);
    }

    /** Modifier.background(brush): a gradient background (nothing is drawn by the stand-in). */
    public static Modifier backgroundBrush(Modifier modifier, GradientBrush brush) {
        return modifier;
    }

    /** The focus requester of the row to focus (ListItemConfig: the row whose id is its routeId) tied to its modifier. */
    public static Modifier appendModifier(Modifier modifier, ComposeColorDefault requester) {
        return ComposeColorDefault.focusRequester(modifier, requester);
    }

    /**
     * The entries a list cursor shows from offset on (TaskRunnable kind 11): the cursor's items from
     * that index; the two null arguments are the defaults-call form's unused filter and mapper.
     */
    public static java.util.List buildEntries(ListCursor cursor, Object filter, int offset, Object mapper) {
        int size = cursor.items.size();
        return new java.util.ArrayList(cursor.items.subList(Math.min(Math.max(offset, 0), size), size));
    }

    // Music screen pieces the restart lambdas re-invoke (ListItemLambda, ParamsInvoker,
    // ActionInvoker, ComposableLambda2); the stand-in UI draws nothing.

    /** A playlist's card in the playlists list (item scope null for an empty card in edit mode). */
    public static void renderPlaylistCard(PlaylistCard card, boolean editing, ListState listState, boolean enabled,
            ComposeColorDefault focus, LazyItemScope itemScope, Action onClick, Composer composer, int changed) {
        // The card shows the playlist's name; a click opens it.
        ShownText.record(composer, card.name);
        ShownClicks.record(composer, card.name, onClick);
    }

    /** One track row of a playlist, with its move/remove actions. */
    public static void renderPlaylistItem(PlaylistItem item, PlaylistSummary playlist, boolean selected,
            ComposeColorDefault focus, Action onChange, Action onRemove, Composer composer, int changed, int defaults) {
    }

    /** The music detail screen (album or artist) over its items. */
    public static void renderMusicDetailContent(vp owner, java.util.List items, ComposeStateHolder store, IntPair navigator,
            Action onNavigate, Action onBack, Transform2 onLoad, Transform2 onError, Composer composer, int changed) {
    }

    /** A saved list's row: the same row Closeables draws. */
    public static void ConversationItem(RequestData item, java.util.List routes, boolean enabled, Modifier modifier,
            Transform2 onOpen, Composer composer, int changed) {
        Closeables.ConversationItem(item, routes, enabled, modifier, onOpen, composer, changed);
    }

    /** A playlist's header row (PlaylistItemsContent kind 0): the same header MusicScreens draws. */
    public static void renderAlbumHeader(bd2 playlist, Modifier modifier, Action onClick, Composer composer, int changed) {
        MusicScreens.renderAlbumHeader(playlist, modifier, onClick, composer, changed);
    }

    /** A track (credit) row with its click; trailing and subtitle left out (defaults bit mask). */
    public static void renderTrackRow(CreditEntry entry, Object trailing, Object subtitle, int index, Action onClick,
            Composer composer, int changed, int defaults) {
    }
}
