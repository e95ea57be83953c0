/*
 * Stand-in for Compose foundation's fillMaxSize modifier element (FillElement of both axes): the
 * UiElement "fillMaxSize" with its fraction, as ComposeSizing.FILL_MAX_SIZE holds it.
 */
package unnamed;

public final class FillSizeModifier extends SizeModifier implements FillModifier {
    public FillSizeModifier(float fraction) {
        super("fillMaxSize", fraction);
    }
}
