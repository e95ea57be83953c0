/*
 * A resource handed over with a value (kotlinx.coroutines' onUndeliveredElement / onCancellation
 * pattern): whoever gets it and cannot use it closes it. close() closes the resource.
 */
package unnamed;

public class ResourceHandle {
    /** What the handle keeps open. */
    public interface Resource {
        void close();
    }

    public final Resource resource;

    public ResourceHandle(Resource resource) {
        this.resource = resource;
    }

    public void close() {
        resource.close();
    }
}
