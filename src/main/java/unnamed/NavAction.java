/* Bottom-bar actions of the music library: kind 2 toggles the queue tracker, kind 3 goes back to the library's home. */
package unnamed;

import kotlin.Unit;

public final class NavAction implements Action {
    private final Object first;
    private final Object second;
    private final byte kind;

    public NavAction(ScreenConfig screen, TrackerSet tracker, byte kind) {
        this.first = screen;
        this.second = tracker;
        this.kind = kind;
    }

    public NavAction(LibraryHost host, Navigator navigator, byte kind) {
        this.first = host;
        this.second = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((TrackerSet) second).toggle("queue");
        } else {
            LibraryScreen.resetToHome((LibraryHost) first, (Navigator) second);
        }
        return Unit.INSTANCE;
    }
}
