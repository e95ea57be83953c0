/*
 * Stand-in for Compose UI's SemanticsConfiguration: the semantics properties a node carries.
 */
package unnamed;

public final class SemanticsConfig {
    public final SemanticsProps props = new SemanticsProps();
}
