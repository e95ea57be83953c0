/*
 * Stand-in for the Compose runtime's map of pending composition-local provider updates. Inert in
 * the stand-in, which keeps provided locals on its groups.
 */
package unnamed;

public final class ProviderUpdateMap {
}
