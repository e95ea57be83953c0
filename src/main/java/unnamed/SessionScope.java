/*
 * The session a focus request belongs to, as ReleaseSuspendLambda holds it: when there is none
 * (null) or the index is 0, the lambda asks its requester for focus. It carries no state of its own.
 */
package unnamed;

public final class SessionScope {
}
