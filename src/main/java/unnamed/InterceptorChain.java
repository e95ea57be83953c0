/*
 * What a RequestInterceptor sees of OkHttp's interceptor chain: the request so far, and proceed
 * to send a (changed) request on and get its response.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;

public final class InterceptorChain {
    public final Interceptor.Chain chain;
    public final HttpRequest request;

    public InterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
    }

    public HttpResponse proceed(HttpRequest request) throws IOException {
        return new HttpResponse(this.chain.proceed(request.request));
    }
}
