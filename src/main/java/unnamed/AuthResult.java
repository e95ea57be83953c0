/*
 * An approval that arrived for a pending login: the access it grants (DispatchingCallback kind 4
 * stops the polling and reports it as a LoginSuccess).
 */
package unnamed;

public final class AuthResult {
    public final AccessInfo token;

    public AuthResult(AccessInfo token) {
        this.token = token;
    }
}
