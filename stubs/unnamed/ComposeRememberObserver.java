/*
 * Stand-in for the Compose runtime's RememberObserver: a remembered value that hears when it
 * entered the composition and when it left (launched effects start and stop on these).
 */
package unnamed;

public interface ComposeRememberObserver {
    void onRemembered();

    void onForgotten();
}
