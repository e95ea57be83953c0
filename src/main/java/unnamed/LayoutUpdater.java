/*
 * Re-invokes MusicUtils.CardItem with the emoji action, modifier, size, scale and row height
 * captured at construction, passing the composer it is invoked with, and returns Unit. The stored
 * changed mask is ORed with 1 and run through ParamMask.updateChangedFlags. The defaults mask is
 * stored as a byte, so only its low eight bits survive.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutUpdater implements ComposeFunction {
   public final Action $emoji;
   public final Modifier $modifier;
   public final int $subtractEmojiSize;
   public final float $scale;
   public final ColorTheme $rowHeight;
   public final int $$changed;
   public final byte $$default;
   
   public LayoutUpdater(Action $emoji, Modifier $modifier, int $subtractEmojiSize, float $scale, ColorTheme $rowHeight, int $$changed, int $$default) {
      this.$emoji = $emoji;
      this.$modifier = $modifier;
      this.$subtractEmojiSize = $subtractEmojiSize;
      this.$scale = $scale;
      this.$rowHeight = $rowHeight;
      this.$$changed = $$changed;
      this.$$default = (byte)$$default;
   }
   
   @Override
   public final Object invoke(Object composer, Object $changed) {
      Composer currentComposer = (Composer) composer;
      ((Integer) $changed).getClass();
      int changedFlags = ParamMask.updateChangedFlags(this.$$changed | 1);
      MusicUtils.CardItem(this.$emoji, this.$modifier, this.$subtractEmojiSize, this.$scale, this.$rowHeight, currentComposer, changedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
