/*
 * Stand-in for the Compose UI node's companion (ComposeUiNode.Companion) as the compiled layouts
 * touch it before emitting a node (DEFAULT, also named g): the stand-in layouts take their node
 * setters from ComposeNodeApplier, so it holds nothing. ContentUpdater also passes an instance on
 * as the dimensions of its container.
 */
package unnamed;

public class ComposeTheme {
    public static final ComposeTheme DEFAULT = new ComposeTheme();
    public static final ComposeTheme g = DEFAULT;
}
