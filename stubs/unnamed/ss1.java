/*
 * Stand-in for AndroidX activity-compose's LocalOnBackPressedDispatcherOwner holder: a is the
 * composition local. Nothing provides it here, so readers fall back to the view tree's tag.
 */
package unnamed;

public final class ss1 {
    public static final ProvidableLocal a = new ProvidableLocal(null, (byte) 0);

    private ss1() {
    }
}
