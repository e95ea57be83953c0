/*
 * Singleton CommonUtils subclass exposed through the shared INSTANCE field.
 */
package unnamed;

public final class Unconfined extends CommonUtils {
    public static final Unconfined INSTANCE = new Unconfined();
}
