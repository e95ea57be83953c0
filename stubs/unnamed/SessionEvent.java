/*
 * Stand-in for the event ConnectionRetryJob's last kind sends to an EventSink after running the
 * session controller's pending action. It carries nothing.
 */
package unnamed;

public class SessionEvent {
}
