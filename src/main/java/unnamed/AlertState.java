/*
 * The detail screen's new-episode alert toggle: Hidden when the title can't have one (movies,
 * or before it is known), otherwise Off or On.
 */
package unnamed;

public enum AlertState {
    Hidden,
    Off,
    On
}
