/*
 * Exposes one shared FactoryImpl, created when the interface initializes.
 */
package unnamed;

public interface FactoryConstants {
    FactoryImpl DEFAULT = new FactoryImpl();
}
