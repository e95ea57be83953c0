/*
 * Stand-in for a press of Compose's tap gestures: position is the packed offset of the press.
 */
package unnamed;

public final class PressEvent {
    public final long position;

    public PressEvent(long position) {
        this.position = position;
    }
}
