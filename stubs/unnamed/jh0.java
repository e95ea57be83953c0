/*
 * Stand-in for kotlinx.coroutines' DisposableHandle under its shrunk name: complete (a, as
 * CancelHandler calls it) removes the registration.
 */
package unnamed;

public interface jh0 {
    void complete();

    default void a() {
        complete();
    }
}
