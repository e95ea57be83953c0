/*
 * Stand-in for the Compose runtime's RecomposeScopeImpl (short name hz0): a is its owner.
 */
package unnamed;

public final class hz0 implements y83 {
    public n20 a;

    public hz0(n20 owner) {
        this.a = owner;
    }
}
