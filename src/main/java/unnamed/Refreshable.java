/*
 * Something that reloads its content when asked (SuspendTask2 mode 11, DispatchingCallback).
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
