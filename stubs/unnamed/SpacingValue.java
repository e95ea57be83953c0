/*
 * Default factory of MusicHomeScreenKt.MusicHomeSpacing (kind 5), the scale the music home's
 * action buttons apply to their sizes: 1 (unscaled) where no screen provides another.
 */
package unnamed;

public final class SpacingValue implements Action {
    public final byte kind;

    public SpacingValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 1.0f;
    }
}
