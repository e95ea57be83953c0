/*
 * Stand-in for the Compose runtime's composition error context: what a coroutine launched from a
 * composition reports about where it was launched when it fails (the runtime's compose stack
 * trace). The stand-in composer keeps no group stack, so a description is all it gives.
 */
package unnamed;

public interface ErrorScope {
    /** The composable call sites around the failing coroutine, as text. */
    String describe();
}
