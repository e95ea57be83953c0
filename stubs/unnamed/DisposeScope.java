/*
 * Stand-in for the Compose runtime's DisposableEffectScope: the receiver of a DisposableEffect's
 * body, on which it builds its onDispose result (a pp1). It carries nothing here.
 */
package unnamed;

public interface DisposeScope {
}
