/*
 * Stand-in for Compose UI's ComposeUiNode companion (u10.g), which the inlined layout calls read
 * before they emit a node (its Constructor and setters); the stand-in's are on ComposeNodeFactory
 * and DisplayBoundsStrategy, so g is only there to be read.
 */
package unnamed;

public final class u10 {
    public static final u10 g = new u10();

    private u10() {
    }
}
