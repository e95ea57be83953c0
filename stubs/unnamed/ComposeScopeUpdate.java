/*
 * Stand-in for the Compose runtime's recompose scope as endRestartGroup hands it out: the caller
 * stores in block the lambda that runs its composable again with the same arguments.
 */
package unnamed;

public final class ComposeScopeUpdate {
    /** The restart lambda, a (composer, changed flags) function. */
    public Object block;
    /** Set once the scope's group has left the composition. */
    public boolean released;
}
