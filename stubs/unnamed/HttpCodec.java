/*
 * Stand-in for OkHttp's ExchangeCodec (internal): the wire codec of one exchange, named by the copy
 * of OkHttp's exchange code in Exchange.kt. OkHttp's own calls use its own codecs, so nothing in
 * the app implements this.
 */
package unnamed;

import java.io.IOException;
import okio.Source;

public interface HttpCodec {
    HttpConnection connection();

    long contentLength(HttpResponse response) throws IOException;

    Source openBodySource(HttpResponse response) throws IOException;

    ResponseBuilder readHeaders(boolean expectContinue) throws IOException;
}
