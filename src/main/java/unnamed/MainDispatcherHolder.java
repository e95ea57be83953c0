/*
 * Chooses the delay implementation once, when the class is initialised, from the
 * kotlinx.coroutines.main.delay system property, and keeps it in a static field for every caller.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final PlacementHost dispatcher;
    // The main dispatcher's immediate form, which ModeSupplier reads.
    public static final MainDispatcherImpl immediate = fv1.a.p;

    static {
        PlacementHost delay;
        int flag = JvmFlags.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }
        // A missing property, or any value that Boolean.parseBoolean does not read as true,
        // selects DefaultDelayHolder.u.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = DefaultDelayHolder.u;
        } else {
            jc0 defaults = zg0.a;
            MainDispatcherImpl mainDispatcher = fv1.a;
            delay = DefaultDelayHolder.onMain(mainDispatcher);
            MainDispatcherImpl immediate = mainDispatcher.p;
            // A null main dispatcher also falls back to DefaultDelayHolder.u.
            if (delay == null) {
                delay = DefaultDelayHolder.u;
            }
        }
        dispatcher = delay;
    }
}
