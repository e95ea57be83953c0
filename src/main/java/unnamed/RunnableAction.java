/*
 * Adapts a Target to Action: invoke calls target.onAction() and returns bi4.a, and case 0 and the
 * default branch do the same thing, so kind never changes the outcome.
 */
package unnamed;

public final class RunnableAction implements Action {
    public final byte kind;
    public final Target target;

    public RunnableAction(Target target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Target target = this.target;

        switch (b) {
            case 0:
                target.onAction();
                return bi4.a;
            default:
                target.onAction();
        }
        return bi4.a;
    }
}
