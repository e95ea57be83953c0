/*
 * Forwards an index and a j42 held in a Pair, together with a listener, to the q90 at owner.b.h.
 * Kind 0 calls o, and any other kind calls n.
 */
package unnamed;

import android.util.Pair;
import java.util.Objects;

public final class PairPostTask implements Runnable {

    public final byte kind;
    public final u42 owner;
    public final Pair pair;
    public final j12 listener;

    public PairPostTask(u42 owner, Pair pair, j12 listener, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
    }

    public final void run() {
        q90 handler;
        int leadingingIndex;
        switch (this.kind) {
            case 0:
                handler = this.owner.b.h;
                // pair.first must be an Integer. Case 0 rejects a null second with
                // NullPointerException before calling o, while the other branch passes it on
                // unchecked.
                leadingingIndex = ((Integer) this.pair.first).intValue();
                j42 second = (j42) this.pair.second;
                Objects.requireNonNull(second);
                handler.o(leadingingIndex, second, this.listener);
                return;
            default:
                handler = this.owner.b.h;
                leadingingIndex = ((Integer) this.pair.first).intValue();
                handler.n(leadingingIndex, (j42) this.pair.second, this.listener);
        }
    }
}
