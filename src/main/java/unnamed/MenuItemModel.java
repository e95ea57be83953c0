/*
 * The handle a music screen gives each row's overflow menu (MusicHomeScreenKt.MusicHomeItemMenu):
 * the menu's item actions receive it with the row's track (ActionRunnable kind 26 adds the track
 * to a playlist through it, StateMachineAction kind 8 opens the album or artist through it).
 */
package unnamed;

public class MenuItemModel {
}
