/*
 * Re-runs JsonUtils.renderContainer with the arguments captured at construction, passing the
 * composer it is invoked with, and returns Unit. Before the call, the stored changed mask is ORed
 * with 1 and passed through ParamMask.updateChangedFlags. The stored defaults are passed on as
 * they were saved.
 */
package unnamed;

import kotlin.Unit;

public final class ContentUpdater implements ComposeFunction {
   public final ComposeColorDefault $isExpanded;
   public final Modifier $modifier;
   public final ComposeSpacer $shape;
   public final ComposeTheme $dimens;
   public final ComposeFunction $content;
   public final int $$changed;
   public final byte $$default;
   
   public ContentUpdater(ComposeColorDefault isExpanded, Modifier modifier, ComposeSpacer shape, ComposeTheme dimens, ComposeFunction content, int changed, int defaults) {
      this.$isExpanded = isExpanded;
      this.$modifier = modifier;
      this.$shape = shape;
      this.$dimens = dimens;
      this.$content = content;
      this.$$changed = changed;
      // Defaults is narrowed to a byte, so only its low eight bits reach renderContainer.
      this.$$default = (byte) defaults;
   }
   
   @Override
   public final Object invoke(Object composer, Object $changed) {
      Composer currentComposer = (Composer) composer;
      ((Integer) $changed).getClass();
      int changedFlags = ParamMask.updateChangedFlags(this.$$changed | 1);
      JsonUtils.renderContainer(this.$isExpanded, this.$modifier, this.$shape, this.$dimens, this.$content, currentComposer, changedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
