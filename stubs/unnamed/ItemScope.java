/*
 * Stand-in for the receiver scope of lazy-list item content as the indexed item mappers name it
 * (ItemScope). It offers nothing; LazyItemScope.INSTANCE, which the lazy lists compose items with,
 * is one.
 */
package unnamed;

public interface ItemScope {
}
