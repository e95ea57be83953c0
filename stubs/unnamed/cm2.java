/*
 * Stand-in for kotlinx.coroutines' NodeList under its shrunk name: the list of handler nodes an
 * active job state holds.
 */
package unnamed;

public class cm2 extends NodeBase implements ListHolder {
    @Override
    public cm2 getList() {
        return this;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
