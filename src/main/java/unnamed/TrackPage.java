/*
 * One page of a music track grid: the items shown.
 */
package unnamed;

import java.util.List;

public final class TrackPage {
    public final List items;

    public TrackPage(List items) {
        this.items = items;
    }
}
