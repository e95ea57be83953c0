/*
 * Applies screen actions of the player screen (ControlActionHandler kind 20), such as keeping the
 * screen on while a video plays. An interface so that view models that own a screen (HomeViewModel)
 * can stand for it, as DeferredComposable's panels pass them.
 */
package unnamed;

public interface ScreenController {
    default void handle(ScreenAction action) {
        action.apply();
    }
}
