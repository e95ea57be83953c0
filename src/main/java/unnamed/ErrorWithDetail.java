/*
 * Exception whose message appends the detail; ("Failed", "timeout") gives "Failed\ntimeout".
 */
package unnamed;

public final class ErrorWithDetail extends MessageException {
    public ErrorWithDetail(String message, String detail) {
        // The detail goes on its own line when present and not blank
        super(message.concat(detail != null && !StringUtils.isBlank(detail) ? "\n".concat(detail) : ""));
    }
}
