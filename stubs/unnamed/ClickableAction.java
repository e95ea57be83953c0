/*
 * A click action as the playlist list names it (an Action).
 */
package unnamed;

public interface ClickableAction extends Action {
}
