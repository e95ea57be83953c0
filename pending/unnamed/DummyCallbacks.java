/*
 * Two separate shared instances, DEFAULT and ALTERNATE, of a uu1 implementation that declares no
 * members of its own.
 */
package unnamed;

public final class DummyCallbacks implements uu1 {

    public static final DummyCallbacks DEFAULT = new DummyCallbacks();
    public static final DummyCallbacks ALTERNATE = new DummyCallbacks();

}
