/*
 * Interceptor of a live channel's own client, given the channel's parsed stream address (the HLS
 * playlist with its ticket as the query) and its per-channel path ("/schedule/<channel id>/"). The
 * playlist names its variants and segments by relative addresses, which lose the query: every
 * request to the stream's host under the channel's path that carries no ticket gets the stream's
 * ticket added. Other requests go on unchanged.
 */
package unnamed;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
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
        Request request = chain.request();
        HttpUrl url = request.url();
        String ticket = streamUrl.httpUrl.queryParameter("ticket");
        boolean sameStream = url.scheme().equals(streamUrl.scheme) && url.host().equals(streamUrl.host)
                && url.port() == streamUrl.port && url.encodedPath().startsWith(channelPath);
        if (ticket != null && sameStream && url.queryParameter("ticket") == null) {
            request = request.newBuilder().url(url.newBuilder().addQueryParameter("ticket", ticket).build()).build();
        }
        return chain.proceed(request);
    }
}
