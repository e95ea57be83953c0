/*
 * Wraps a TransformDelegate measurer and remembers its last answer. When constraints, layout
 * direction and density all match the previous call, the stored result is returned without asking
 * the delegate again. Only one prior call is kept, so alternating inputs recompute every time.
 */
package unnamed;

public final class MeasureCache implements PopupMeasurer {
   public final TransformDelegate delegate;
   public SizeBox lastOrigin;
   public LayoutDirection lastDirection;
   public SizeBox lastSize;
   public OffsetBox lastResult;

   public MeasureCache(TransformDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long measure(IntBounds bounds, long constraints, LayoutDirection layoutDirection, long density) {
      // Reuse the previous result while all inputs are unchanged.
      OffsetBox cached = this.lastResult;
      if (cached != null) {
         SizeBox origin = this.lastOrigin;
         boolean fallback = false;
         // A hit needs all three inputs equal; a null stored box counts as a miss.
         if ((origin == null ? false : SizeBox.sameAs(origin.value, constraints)) && this.lastDirection == layoutDirection) {
            SizeBox size = this.lastSize;
            if (size != null ? SizeBox.sameAs(size.value, density) : fallback) {
               return cached.value;
            }
         }
      }

      // On a miss all four fields are overwritten together, so they always describe the same call.
      long result = this.delegate.measure(bounds, constraints, layoutDirection, density);
      this.lastOrigin = new SizeBox(constraints);
      this.lastDirection = layoutDirection;
      this.lastSize = new SizeBox(density);
      this.lastResult = new OffsetBox(result);
      return result;
   }
}
