/*
 * Keeps a start and an end value; when invoked as a composable it passes them with the composer to
 * RenderSupport.render.
 */
package unnamed;

import kotlin.Unit;

// Composable lambda that hands its two stored values to RenderSupport.render.
public final class RenderCallback implements ComposeFunction {
   public final long rangeStart;
   public final long rangeEnd;
   public RenderCallback(int flags, long start, long end) {
      this.rangeStart = start;
      this.rangeEnd = end;
   }

   @Override
   public final Object invoke(Object composer, Object changedInt) {
      Composer comp = (Composer)composer;
      // The incoming changed flags are not read; render always receives ParamMask.mask(1).
      int mask = ParamMask.mask(1);
      RenderSupport.render(this.rangeStart, this.rangeEnd, comp, mask);
      return Unit.INSTANCE;
   }
}
