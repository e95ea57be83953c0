/*
 * Identity of a back handler: the composite key of its call site a and the owner b it was found
 * through, so one input at two call sites gets two handlers.
 */
package unnamed;

public final class mk {
    public final long a;
    public final Object b;

    public mk(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
