/*
 * Span that draws one emoji glyph in place of its text range. getSize reads the glyph's table,
 * derives a scale from the paint's line height and stores the scaled width. draw paints an
 * optional background of that width, then renders two chars from the rasterizer's char array in
 * the rasterizer's typeface. width starts at -1 and is set only by getSize.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
   /**
    * This object is reused by every getSize call instead of allocating new metrics each time.
    */
   public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
   /**
    * Created on first need and then reused; it holds a copy of the draw paint with the other
    * styles applied.
    */
   public TextPaint paint;
   public short width = (short)-1;
   public final GlyphRasterizer rasterizer;
   public float scale = 1f;
   
   public EmojiSpan(GlyphRasterizer rasterizer) {
      super();
      UiUtils.requireNonNull("rasterizer cannot be null", rasterizer);
      this.rasterizer = rasterizer;
   }
   
   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Paint originalPaint = paint;
      boolean spanned = text instanceof Spanned;
      TextPaint textPaint = null;
      resolve: {
         if (spanned) {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            if (spans.length != 0) {
               int length = spans.length;
               int index = 0;
               // other character styles on the range are merged into a private paint
               if (length != 1 || spans[0] != this) {
                  textPaint = this.paint;
                  if (textPaint == null) {
                     textPaint = new TextPaint();
                     this.paint = textPaint;
                  }
                  textPaint.set(paint);
                  for (; index < spans.length; index++) {
                     CharacterStyle style = spans[index];
                     // Only styles that are not MetricAffectingSpan update the copy's draw state.
                     if (!(style instanceof MetricAffectingSpan)) {
                        style.updateDrawState(textPaint);
                     }
                  }
                  break resolve;
               }
            }
            if (paint instanceof TextPaint) {
               textPaint = (TextPaint) paint;
            }
         }
         else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
         }
      }
      Paint drawPaint = textPaint;
      // A non-zero bgColor fills the rectangle from x to x + width between top and bottom. The
      // paint's color and style are then restored.
      if (drawPaint != null && textPaint.bgColor != 0) {
         float newRight = x + this.width;
         int color = drawPaint.getColor();
         Paint.Style style = drawPaint.getStyle();
         drawPaint.setColor(textPaint.bgColor);
         drawPaint.setStyle(Paint.Style.FILL);
         canvas.drawRect(x, top, newRight, bottom, drawPaint);
         drawPaint.setStyle(style);
         drawPaint.setColor(color);
      }
      EmojiCompat.get().getClass();
      float baseline = y;
      // If no TextPaint was found, the plain incoming paint draws the glyph.
      if (drawPaint == null) {
         drawPaint = originalPaint;
      }
      GlyphRasterizer rasterizer = this.rasterizer;
      MultiRoleHolder mrHolder = rasterizer.holder;
      Typeface typeface = (Typeface) mrHolder.tertiary;
      Typeface previousTypeface = drawPaint.getTypeface();
      // The typeface is swapped only for this drawText call and restored after it, so the caller's
      // paint keeps its own typeface.
      drawPaint.setTypeface(typeface);
      // Each glyph takes two chars in the array; index 3 draws chars 6 and 7.
      int charIndex = rasterizer.index * 2;
      canvas.drawText((char[]) mrHolder.quaternary, charIndex, 2, x, baseline, drawPaint);
      drawPaint.setTypeface(previousTypeface);
   }
   
   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      paint.getFontMetricsInt(metrics);
      // The line height is the absolute distance between descent and ascent.
      float height = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
      GlyphRasterizer rasterizer = this.rasterizer;
      TableView table = rasterizer.getTable();
      int heightOffset = table.offset(14);
      short defaultWidth = 0;
      // The scale is that height divided by the table's short at offset 14. With a height of 40
      // and a stored 20, the scale is 2.
      this.scale = height / (heightOffset != 0 ? ((ByteBuffer) table.buffer).getShort(heightOffset + table.position) : (short) 0);
      TableView table2 = rasterizer.getTable();
      int heightOffset2 = table2.offset(14);
      if (heightOffset2 != 0) {
         ((ByteBuffer) table2.buffer).getShort(heightOffset2 + table2.position);
      }
      TableView table3 = rasterizer.getTable();
      int widthOffset = table3.offset(12);
      // The width is the short at offset 12 (0 if absent) times the scale, truncated to a short. A
      // stored 18 at scale 2 gives 36.
      short textWidth = this.width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) table3.buffer).getShort(widthOffset + table3.position) : defaultWidth) * this.scale);
      // When the caller asks for metrics, it receives the paint's own ascent, descent, top and
      // bottom, so the span keeps the surrounding line height.
      if (fontMetricsInt != null) {
         fontMetricsInt.ascent = metrics.ascent;
         fontMetricsInt.descent = metrics.descent;
         fontMetricsInt.top = metrics.top;
         fontMetricsInt.bottom = metrics.bottom;
      }
      return textWidth;
   }
}
