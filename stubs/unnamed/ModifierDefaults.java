/* Stand-in for the empty Compose modifier (Modifier.Companion) as some screens name it. */
package unnamed;

public final class ModifierDefaults {
    public static final Modifier ROOT = IdentityModifier.INSTANCE;

    private ModifierDefaults() {
    }
}
