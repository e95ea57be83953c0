/*
 * Stand-in for androidx.collection's object list as the Compose runtime keeps it in scatter-map
 * values: content holds size elements.
 */
package unnamed;

public final class ObjectBucket {
    public Object[] content = new Object[4];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
