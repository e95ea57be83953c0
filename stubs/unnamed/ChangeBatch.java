/*
 * Stand-in for the Compose runtime's ChangeList (the recorded node changes of a composition).
 * The stand-in composer records no changes, so a batch holds nothing.
 */
package unnamed;

public final class ChangeBatch {
}
