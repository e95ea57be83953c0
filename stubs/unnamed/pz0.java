/*
 * Stand-in for the Compose runtime's RememberObserverHolder (short name pz0): a is the remembered
 * object it wraps.
 */
package unnamed;

public final class pz0 {
    public final y83 a;

    public pz0(y83 wrapped) {
        this.a = wrapped;
    }
}
