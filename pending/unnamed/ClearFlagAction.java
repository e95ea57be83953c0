/*
 * Action that, when invoked, sets the p flag of the held mc node to false, whatever out value it
 * was built with, and then returns bi4.a.
 */
package unnamed;

public final class ClearFlagAction implements Action {

    public final byte out;
    public final mc modifierNode;

    public ClearFlagAction(final mc modifierNode, final byte out) {
        this.out = out;
        this.modifierNode = modifierNode;
    }

    @Override
    public Object invoke() {
        switch (this.out) {
            case 0: {
                this.modifierNode.p = false;
                break;
            }

            default: {
                this.modifierNode.p = false;
                break;
            }
        }
        return bi4.a;
    }

}
