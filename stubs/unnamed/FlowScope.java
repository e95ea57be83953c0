/*
 * Stand-in for Compose's DisposableEffectScope under the name ResultMapper2 casts its effect
 * argument to: the scope only offers onDispose, which the effect answers by returning its
 * dispose action, so it holds nothing.
 */
package unnamed;

public class FlowScope {
}
