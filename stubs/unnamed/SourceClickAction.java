/*
 * Click actions bound to an artwork source (kind 6: a thumbnail's click runs onClick).
 */
package unnamed;

import kotlin.Unit;

public final class SourceClickAction implements Action {
    public final ArtworkSource source;
    public final Action onClick;
    public final byte kind;

    public SourceClickAction(ArtworkSource source, Action onClick, byte kind) {
        this.source = source;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
