/*
 * An empty Listener implementation that declares no members and overrides nothing.
 */
package unnamed;

public final class NoOpCallback implements Listener {
}
