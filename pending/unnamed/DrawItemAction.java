/*
 * Composable callback that, when invoked with a composer, draws the stored item list with its
 * layout, left and right colours and transform through ComposeNodeApplier.draw, then returns
 * bi4.a.
 */
package unnamed;

import java.util.List;

public final class DrawItemAction implements ComposeFunction {
  public final byte mode;
  public final List items;
  public final ComposeSpacer layout;

  public final ComposeColorDefault left;
  public final ComposeColorDefault right;
  public final Transform2 transform;

  public DrawItemAction(
      List list,
      ComposeSpacer composeLayout,
      ComposeColorDefault leftColor,
      ComposeColorDefault rightColor,
      Transform2 transform,
      int flags,
      byte kind) {
    // kind is kept as mode, the only value the switch in apply reads.
    this.mode = kind;
    this.items = list;
    this.layout = composeLayout;
    this.left = leftColor;
    this.right = rightColor;
    this.transform = transform;
  }

  @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches make the identical call, so every mode draws the same way.
        switch (mode) {
            case 0:
                // The incoming changed argument is not passed on. ClockSource.updatedFlags(1)
                // supplies the flags instead, and composer must be a Composer or the cast throws.
                ComposeNodeApplier.draw(this.items, this.layout, this.left, this.right, this.transform, (Composer) composer, ClockSource.updatedFlags(1));
                return bi4.a;
            default:
                ComposeNodeApplier.draw(this.items, this.layout, this.left, this.right, this.transform, (Composer) composer, ClockSource.updatedFlags(1));
                return bi4.a;
        }
    }
}
