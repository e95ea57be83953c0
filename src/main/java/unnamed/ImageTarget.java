/*
 * Where an image request delivers its result (a view or a painter). ComponentBuilder only stores it.
 */
package unnamed;

public interface ImageTarget {
}
