/* A search provider (id) and, for a lazy layout's item provider, the delegate it asks to update
 * its key map. */
package unnamed;

public class Provider {
    public Object id;
    public Equality delegate;
}
