/*
 * Recomposition callback that calls MusicSleeveSection again with the player state, both paddings,
 * the expanded flag, alpha and the modifier captured at construction.
 */
package unnamed;

public final class TextStyleContent implements ComposeFunction {
   public final MusicPlayerState playerState;
   public final float leftPadding;
   public final float topPadding;
   public final boolean expanded;
   public final float alpha;
   public final Modifier modifier;
   public final short flags;

   public TextStyleContent(MusicPlayerState playerState, float leftPadding, float topPadding, boolean expanded, float alpha, Modifier modifier, int flags) {
      this.playerState = playerState;
      this.leftPadding = leftPadding;
      this.topPadding = topPadding;
      this.expanded = expanded;
      this.alpha = alpha;
      this.modifier = modifier;
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerImpl = (Composer) composer;
      ((Integer) changed).getClass();
      // Sets the lowest bit of the stored flags before passing them through ParamMask.p. The
      // changed argument is only type-checked.
      int updatedFlags = ParamMask.p(this.flags | 1);
      m62.MusicSleeveSection(this.playerState, this.leftPadding, this.topPadding, this.expanded, this.alpha, this.modifier, composerImpl, updatedFlags);
      return bi4.a;
   }
}
