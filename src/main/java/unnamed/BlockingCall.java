/* A blocking call that ResumableTask kind 2 runs interruptibly under the caller's job. */
package unnamed;

public interface BlockingCall {
    Object call();
}
