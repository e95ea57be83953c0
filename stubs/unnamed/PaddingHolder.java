/* Stand-in for Compose's Modifier.padding(all) as a singleton the music home calls: toModifier(size) is the padding on every side. */
package unnamed;

public final class PaddingHolder {
    public static final PaddingHolder INSTANCE = new PaddingHolder();

    private PaddingHolder() {
    }

    public Modifier toModifier(SizeValue padding) {
        return FlowExtensions.padding(IdentityModifier.INSTANCE, padding.a);
    }
}
