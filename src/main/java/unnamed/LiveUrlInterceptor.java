/*
 * Interceptor of a live channel's own client, given the channel's parsed stream address and its
 * per-channel path ("/schedule/<channel id>/"). The first commit does not hold its body, so it
 * sends every request on unchanged.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class LiveUrlInterceptor implements Interceptor {
    public final ParsedUrl streamUrl;
    public final String channelPath;

    public LiveUrlInterceptor(ParsedUrl streamUrl, String channelPath) {
        this.streamUrl = streamUrl;
        this.channelPath = channelPath;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
