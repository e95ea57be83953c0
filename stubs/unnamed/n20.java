/*
 * Stand-in for the Compose runtime's RecomposeScopeOwner (short name n20): what a recompose scope
 * (hz0) points back to. A marker here.
 */
package unnamed;

public interface n20 {
}
