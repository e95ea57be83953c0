/*
 * Stand-in for kotlinx.coroutines' unboxState: the result a finished job's state stands for. The
 * stand-in jobs (BlockingTask) keep their result unboxed, so the state is the result itself.
 */
package unnamed;

public final class StateUnboxing {
    private StateUnboxing() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
