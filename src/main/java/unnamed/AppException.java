/*
 * Abstract base for the app's checked exceptions; each constructor forwards its message and cause
 * unchanged to Exception.
 */
package unnamed;

public abstract class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }

    public AppException(Throwable th) {
        super(th);
    }
}
