/*
 * Stand-in for the receiver scope of lazy-row item content as the compiled rows cast it (short name
 * bk1; ComposeSlotLambda's row bodies cast theirs to it too). It offers nothing: the item lambdas
 * only check that it is there. LazyItemScope.INSTANCE is one.
 */
package unnamed;

public interface bk1 {
}
