/*
 * Contract for handling a Throwable raised under an o60 context; handle may itself throw.
 */
package unnamed;

public interface FailureHandler extends ModifierBase {
    void handle(o60 context, Throwable exception) throws Throwable;
}
