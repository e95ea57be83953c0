/*
 * Runs one of three owner tasks: draining queued callbacks, sending a stored hover-exit event, or
 * passing the root to a6.i.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerTask implements Runnable {
    public final byte kind;
    public final a6 owner;

    public OwnerTask(a6 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void run() {
        MotionEvent motionEvent;
        switch (this.kind) {
            case 0:
                ee arrayList = this.owner.s;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Items are taken newest first, and emptiness is checked on each turn, so
                    // callbacks queued while draining also run. The finally block ends the trace
                    // section even if a callback throws.
                    while (!arrayList.isEmpty()) {
                        ((Action) arrayList.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                this.owner.H0 = false;
                motionEvent = this.owner.x0;
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action is reported
                // through ko0.j instead of being dispatched.
                if (motionEvent.getActionMasked() == 10) {
                    this.owner.G(motionEvent);
                    return;
                }
                ko0.j("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            default:
                a6.i(this.owner.getRoot());
        }
    }
}
