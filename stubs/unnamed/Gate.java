/* Stand-in for a one-shot gate a waiting task opens before it gives back its permit: open stays
 * true once set. */
package unnamed;

public final class Gate {
    public volatile boolean isOpen;

    public void open() {
        this.isOpen = true;
    }
}
