/*
 * The user a music session check is made for (MediaPlayerHolder.isSessionValid): the account the
 * session socket must be bound to.
 */
package unnamed;

public final class SessionUser {
    /** The account (an AccountId) the session must belong to. */
    public final Object accountId;

    public SessionUser(Object accountId) {
        this.accountId = accountId;
    }
}
