package unnamed;

/**
 * Sets pk4's a() to default to false for every implementer that does not override it.
 */
public interface InactiveElement extends pk4 {
    @Override
    default boolean a() {
        return false;
    }
}
