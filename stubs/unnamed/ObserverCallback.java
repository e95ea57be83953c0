/* Stand-in for the callback a snapshot observer runs for a scope whose reads changed. */
package unnamed;

public interface ObserverCallback {
    void onChanged(Object scope);
}
