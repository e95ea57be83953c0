/*
 * The music media source's retry policy for failed loads (CacheHolder sets it as kind 24 with the
 * flag off). Only that construction is in the first commit, so it keeps Media3's default retry
 * rules; kind and flag are kept as given.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

public final class ExpiryPolicy extends DefaultLoadErrorHandlingPolicy {
    public final byte kind;
    public final boolean flag;

    public ExpiryPolicy(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
