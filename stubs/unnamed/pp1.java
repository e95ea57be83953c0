/*
 * Stand-in for the Compose runtime's DisposableEffectResult: what a DisposableEffect's onDispose
 * returns; a() runs the clean-up. It is AutoCloseable so DisposableEffectJob runs it when forgotten.
 */
package unnamed;

public interface pp1 extends AutoCloseable {
    void a();

    @Override
    default void close() {
        a();
    }
}
