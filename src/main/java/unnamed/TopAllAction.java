/* The "play all" button of the music top screen: plays the whole chart (ComposeBlock case 18). */
package unnamed;

import kotlin.Unit;

public final class TopAllAction implements Action {
    private final PresenterState presenter;
    private final PeriodCounts counts;
    private final byte kind;

    public TopAllAction(PresenterState presenter, PeriodCounts counts, byte kind) {
        this.presenter = presenter;
        this.counts = counts;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        presenter.playAll(counts);
        return Unit.INSTANCE;
    }
}
