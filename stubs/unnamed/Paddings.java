/*
 * Stand-in for Compose's Modifier.padding(all) under the name PlayerErrorContent calls it by:
 * hands on to FlowExtensions.padding.
 */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier pad(Modifier modifier, float all) {
        return FlowExtensions.padding(modifier, all);
    }
}
