/*
 * The handle a music screen gives each row's overflow menu (MusicHomeScreenKt.MusicHomeItemMenu):
 * the menu's item actions receive it with the row's track (ActionRunnable kind 26 adds the track
 * to a playlist through it, StateMachineAction kind 8 opens the album or artist through it).
 */
package unnamed;

public class MenuItemModel {
    /** The menu's dismiss hook, fired after a choice is recorded (StateMachineAction kind 8). */
    public final Dismiss b = new Dismiss();

    /** The playlist source the menu adds tracks to (ActionRunnable kind 26). */
    public final PlaylistSource source = new PlaylistSource();

    /** Tracks chosen for a playlist, in the order they were added (the player screen, whose playlist picker would read them, is not in the first commit). */
    public static final class PlaylistSource {
        public final java.util.List<TrackId> added = new java.util.ArrayList<>();

        public void register(TrackId track) {
            if (!added.contains(track)) {
                added.add(track);
            }
        }
    }

    /** Closes the row's menu; the expanded flag the screen keeps is what hides it, so a() has nothing more to do. */
    public static final class Dismiss {
        public void a() {
        }
    }
}
