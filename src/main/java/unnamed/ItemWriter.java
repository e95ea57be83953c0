/*
 * Writes composable content under a key, or removes the content at a key.
 */
package unnamed;

public interface ItemWriter {
    void removeAt(Object key);

    void write(Object key, ComposableContent content, Composer composer, int i);
}
