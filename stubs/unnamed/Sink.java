/*
 * A receiver of single elements: consume takes one element (ExtractorLoader's listeners);
 * process is the name ActionRunnable's set walk uses for the same call.
 */
package unnamed;

public interface Sink {
    void consume(Object element);

    default void process(Object element) {
        consume(element);
    }
}
