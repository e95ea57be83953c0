/*
 * A value the signed-in main screen (SubtitleRenderer) carries through to its content
 * (SubtitleContent); nothing in the first commit makes or reads one, so it has no members.
 */
package unnamed;

public interface CueSource {
}
