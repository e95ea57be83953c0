/*
 * Draws the node's content and then a stroked outline over it. The shape comes from the style
 * unless it equals Shapes.DEFAULT, in which case fallbackBrush is used. The outline cache and the
 * stroke are built lazily on the first draw and kept in fields, so later frames reuse them.
 */
package unnamed;

public final class ContentPainter extends ModifierNode implements DrawNode {
   public Shape fallbackBrush;
   public OutlineCache painterCache;
   public StrokeCache strokeState;
   public BorderSpec style;

   @Override
   public final void draw(DrawContentScope scope) {
      CanvasScope drawContext = scope.canvas;
      scope.drawContent();
      BorderSpec currentStyle = this.style;
      StrokeSpec border = currentStyle.border;
      Shape brush = Equality.areEqual(currentStyle.shape, Shapes.DEFAULT) ? this.fallbackBrush : this.style.shape;
      // The cache is built once from the first frame's size and direction; later frames pass their
      // current values to resolve instead.
      if (this.painterCache == null) {
         long size = drawContext.size();
         LayoutDirection layout = scope.getLayoutDirection();
         this.painterCache = new OutlineCache(brush, size, layout, scope);
      }

      if (this.strokeState == null) {
         float pxW = scope.toPx(border.width);
         StrokeCache created = new StrokeCache();
         created.width = pxW;
         this.strokeState = created;
      }

      // The drawing area is moved out by the inset while the outline is drawn and moved back afterwards.
      float spadeSign = -scope.toPx(0.0F);
      TransformDelegate inset = (TransformDelegate)drawContext.graphics.transform;
      inset.adjustBounds(spadeSign, spadeSign, spadeSign, spadeSign);

      try {
         OutlineCache painterCache = this.painterCache;
         OutlineSupport outline = painterCache.resolve(brush, drawContext.size(), scope.getLayoutDirection(), scope);
         StrokeCache stroke = this.strokeState;
         float width = scope.toPx(border.width);
         StrokeStyle strokeStyle = stroke.stroke;
         // The stroke is rebuilt only when it is missing or when the pixel width has changed, for
         // example after a density change.
         if (strokeStyle == null || stroke.width != width) {
            stroke.width = width;
            strokeStyle = stroke.stroke = new StrokeStyle(width, 0.0F, 1, 0, 26);
         }
         ComposeHelpers.drawOutline(scope, outline, border.brush, 1.0F, strokeStyle, 48);
      } finally {
         // Undoing the inset in finally keeps the shared transform balanced even if resolving or
         // drawing the outline throws.
         TransformDelegate restoreInset = (TransformDelegate)drawContext.graphics.transform;
         float restore = -spadeSign;
         restoreInset.adjustBounds(restore, restore, restore, restore);
      }
   }
}
