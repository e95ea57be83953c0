/*
 * Scans subtitle bytes laid out as SSA/ASS and counts letters and Hangul syllables in the text
 * column of Dialogue lines under [Events]. A Dialogue line counts only after a Format line that
 * names start and end and ends with a text column. Section headers and rejected Format lines reset
 * that column count. The input passes with at least 20 Hangul syllables that make up at least 30%
 * of all letters.
 */
package unnamed;

import kotlin.Pair;

import kotlin.text.Regex;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SsaValidator {
   /**
    * Matches {...} override blocks and the \N, \n and \h escapes, which are stripped before
    * letters are counted.
    */
   public static final Regex TAG_PATTERN = new Regex("\\{[^{}]*\\}|\\\\[Nnh]");

   // Accepts UTF-8 SSA/ASS subtitle data whose dialogue text is largely made of Hangul syllables.
   public static boolean isValid(byte[] bytes) {
      int length = bytes.length;
      // Accepts 1 to 4194304 bytes (4 MiB); empty or larger input is rejected without decoding.
      if (1 <= length && length < 4194305) {
         String text;
         try {
            // The decoder from newDecoder reports malformed input as an exception, so bad bytes
            // return false instead of counting partial text.
            String decoded = nv.a.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            decoded.getClass();
            text = wr3.j0(decoded, "\ufeff");
         } catch (CharacterCodingException e) {
            return false;
         }

         Transform2 lineMapper = af.r;
         Iterator lines = new gq1(text);
         int hangulCount = 0;
         int letterCount = 0;
         boolean inEvents = false;
         int fieldCount = 0;
         while (lines.hasNext()) {
            String line = (String) lineMapper.invoke(lines.next());
            line.getClass();
            // A line starting with '[' opens a section. inEvents records whether its trimmed text
            // matches [Events], and control then falls through to the reset below.
            if (line.length() > 0 && DeferredFactory.B(line.charAt(0), '[', false)) {
               inEvents = StringReplacer.L(wr3.w0(line).toString(), "[Events]");
            } else {
               if (!inEvents || !StringReplacer.R(line, "Format:", true)) {
                  // Dialogue lines are counted only once a valid Format line has set fieldCount.
                  if (inEvents && fieldCount > 0 && StringReplacer.R(line, "Dialogue:", true)) {
                     String dialoguePayload = wr3.n0(line, ':', line);
                     Integer zero = 0;
                     // Splitting into at most fieldCount parts keeps commas inside the last column
                     // in the text. A line with fewer fields adds zero letters.
                     List fields = wr3.l0(dialoguePayload, new char[]{','}, fieldCount, 2);
                     Pair counts;
                     if (fields.size() != fieldCount) {
                        counts = new Pair(zero, zero);
                     } else {
                        CharSequence dialogueText = (CharSequence) CollectionUtils.last(fields);
                        String stripped = TAG_PATTERN.replace(dialogueText, "");
                        int letters = 0;
                        int hangul = 0;
                        int codePoint;
                        for (int offset = 0; offset < stripped.length(); offset += Character.charCount(codePoint)) {
                           codePoint = stripped.codePointAt(offset);
                           if (Character.isLetter(codePoint)) {
                              letters++;
                           }

                           // Hangul syllables block
                           if (44032 <= codePoint && codePoint < 55204) {
                              hangul++;
                           }
                        }

                        Integer letterTotal = letters;
                        Integer hangulTotal = hangul;
                        counts = new Pair(letterTotal, hangulTotal);
                     }

                     letterCount += ((Number) counts.getFirst()).intValue();
                     hangulCount += ((Number) counts.getSecond()).intValue();
                  }

                  // Skips the reset, so one Format line serves every Dialogue line after it.
                  continue;
               }

               Iterable columns = wr3.l0(wr3.n0(line, ':', line), new char[]{','}, 0, 6);
               ArrayList normalized = new ArrayList<>(CollectionSizes.q0(columns, 10));
               for (String column : (Iterable<String>) columns) {
                  String name = wr3.v0(column).toString().toLowerCase(Locale.ROOT);
                  name.getClass();
                  normalized.add(name);
               }

               Integer columnCount = normalized.size();
               // The Format line is accepted only if text is the last column and start and end
               // both appear. For example, "Layer, Start, End, Style, Text" gives fieldCount 5.
               if (!Equality.z(CollectionUtils.last(normalized), "text") || !normalized.contains("start") || !normalized.contains("end")) {
                  columnCount = null;
               }

               if (columnCount != null) {
                  fieldCount = columnCount;
                  continue;
               }
            }

            // Only section headers and rejected Format lines reach this point, so any later
            // Dialogue line needs a fresh Format line.
            fieldCount = 0;
         }

         // The check hangul * 10 >= letters * 3 is the 30% test without division. 30 Hangul in 100
         // letters passes (300 >= 300), while 25 in 100 fails even though it clears the minimum of
         // 20.
         if (hangulCount >= 20 && hangulCount * 10 >= letterCount * 3) {
            return true;
         }
      }

      return false;
   }
}
