/*
 * The state of a sign-in or device session as the session screens show it.
 */
package unnamed;

public class SessionState {
}
