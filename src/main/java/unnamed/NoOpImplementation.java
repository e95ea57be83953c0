/*
 * Implements Interaction (an event marker) without declaring any members, so it has only inherited
 * behavior.
 */
package unnamed;

public final class NoOpImplementation implements androidx.compose.foundation.interaction.Interaction {
}
