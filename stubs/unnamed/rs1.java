/*
 * Stand-in for AndroidX navigation-event's LocalNavigationEventDispatcherOwner holder: a is the
 * composition local. Nothing provides it here, so readers fall back to the view tree's tag.
 */
package unnamed;

public final class rs1 {
    public static final ProvidableLocal a = new ProvidableLocal(null, (byte) 0);

    private rs1() {
    }
}
