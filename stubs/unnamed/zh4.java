/*
 * Stand-in for kotlinx.coroutines' UndispatchedCoroutine (short name zh4), as DispatchedTask's
 * resume asks it: p0() (clearThreadContext) tells whether the thread context set for the resume
 * should be restored by the caller.
 */
package unnamed;

public class zh4 {
    public boolean p0() {
        return true;
    }
}
