/*
 * Stand-in for kotlinx.coroutines' system-property holder that MainDispatcherHolder touches first
 * (its class initialiser reads the properties): a is the one value it keeps, read only to make sure
 * the holder is initialised before the main delay is chosen.
 */
package unnamed;

public final class JvmFlags {
    /** The JVM's processor count, as kotlinx.coroutines reads it for its default pools. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private JvmFlags() {
    }
}
