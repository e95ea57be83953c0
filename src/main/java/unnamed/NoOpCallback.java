/*
 * An empty Interaction (a pointer or focus event marker) that declares no members and overrides
 * nothing.
 */
package unnamed;

public final class NoOpCallback implements androidx.compose.foundation.interaction.Interaction {
}
