/*
 * Shares a fixed set of HTTP status codes through the status policy.
 */
package unnamed;

import java.util.Set;

public final class RetryableHttpCodes implements StatusPolicy {
    public static final Set RETRYABLE_CODES = SetFactory.setOf(new Integer[]{300, 301, 404, 405, 410, 414, 501});
}
