/*
 * Two roles under one name. Made from a URI and request fields (Exchange's DRM license request),
 * it holds the matching Media3 DataSpec, built through DataSpec.Builder since the full
 * constructor is not public. DeferredValueSupplier reads only config, the settings a
 * RequestBuilderFactory is made from.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class RequestSpec {
    public final DataSpec dataSpec;
    public Object config;

    public RequestSpec(Object config) {
        this.dataSpec = null;
        this.config = config;
    }

    // httpMethod is one of DataSpec.HTTP_METHOD_*; length -1 means unbounded (C.LENGTH_UNSET)
    public RequestSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> headers, long position, long length,
            String key, int flags) {
        this.dataSpec = new DataSpec.Builder().setUri(uri).setHttpMethod(httpMethod).setHttpBody(httpBody)
                .setHttpRequestHeaders(headers).setPosition(position).setLength(length).setKey(key).setFlags(flags)
                .build();
    }
}
