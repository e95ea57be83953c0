/*
 * Shared stateless modifier reached through INSTANCE, so one object serves every caller.
 */
package unnamed;

/**
 * Empty modifier: folding yields the initial value and chaining yields the other modifier.
 */
public final class IdentityModifier implements Modifier {

    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final boolean b(Transform2 predicate) {
        return true;
    }

    @Override
    public final Object a(ComposeFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final Modifier c(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
