/*
 * Stand-in for the receiver scope of lazy-list item content (the runtime's LazyItemScope as the
 * compiled rows cast it, short name cl1; ComposeSlotLambda's column bodies cast theirs to it too).
 * It offers nothing: the item lambdas only check that it is there. LazyItemScope.INSTANCE is one.
 */
package unnamed;

public interface cl1 {
}
