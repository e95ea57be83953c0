/*
 * Stand-in for the state the animated play icon is handed as its session reference (TrackList is
 * one); DispatchLambda keeps it to compose the icon again.
 */
package unnamed;

public class AnimationState {
}
