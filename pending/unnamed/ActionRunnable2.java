/*
 * Runs one of three actions on its owner, chosen by kind. Kind 0 calls A(), kind 1 calls C.b with
 * the owner unless a0 is set, and any other kind sets U to true.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final byte kind;
    public final y33 owner;

    public ActionRunnable2(y33 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.A();
                return;
            case 1:
                if (!this.owner.a0) {
                    this.owner.C.b(this.owner);
                    return;
                }
                return;
            default:
                this.owner.U = true;
                return;
        }
    }
}
