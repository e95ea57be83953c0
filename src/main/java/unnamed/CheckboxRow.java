/*
 * Recomposition callback that calls CommonUtils.f with the enabled and checked flags, both
 * callbacks and the label array captured at construction.
 */
package unnamed;

public final class CheckboxRow implements ComposeFunction {
   public final boolean enabled;
   public final boolean checked;
   public final ComposeColorDefault onCheckedChange;
   public final ComposeColorDefault onLabel;
   public final String[] labels;

   public CheckboxRow(boolean enabled, boolean checked, ComposeColorDefault onCheckedChange, ComposeColorDefault onLabel, String[] labels, int changed) {
      this.enabled = enabled;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.onLabel = onLabel;
      this.labels = labels;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerImpl = (Composer) composer;
      ((Integer) changed).getClass();
      // The flags are always ParamMask.p(3457); neither the changed argument nor the constructor's
      // changed value affects them.
      int updatedFlags = ParamMask.p(3457);
      CommonUtils.f(this.enabled, this.checked, this.onCheckedChange, this.onLabel, this.labels, composerImpl, updatedFlags);
      return bi4.a;
   }
}
