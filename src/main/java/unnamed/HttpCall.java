/*
 * One HTTP exchange of a client: OkHttp's Call for the request. timeout bounds the whole call
 * (set it before execute); cancel may come from any thread. The exchange-state fields below are
 * read by the copy of OkHttp's exchange code merged into Exchange.kt; OkHttp's own call keeps that
 * state itself, so here they only record what Exchange sets.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okio.AsyncTimeout;

public final class HttpCall {
    public final OkHttpClient client;
    public final HttpRequest request;
    public final Call call;
    // OkHttp's calls time out through an AsyncTimeout
    public final AsyncTimeout timeout;
    // The Exchange (Exchange.kt) in progress, if any
    public Object activeExchange;
    public boolean upgraded;
    public boolean requestOpen;
    public boolean responseOpen;
    public boolean released;
    public boolean exchangesAllowed = true;

    // forWebSocket is always false here: plain calls only
    public HttpCall(OkHttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.call = client.newCall(request.request);
        this.timeout = (AsyncTimeout) this.call.timeout();
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(this.call.execute());
    }

    public void cancel() {
        this.call.cancel();
    }

    // Marks the finished directions of the active exchange closed and hands back the failure, if any
    public IOException onExchangeDone(Object exchange, boolean requestDone, boolean responseDone,
            boolean bodyRequestDone, boolean bodyResponseDone, IOException failure) {
        synchronized (this) {
            if (exchange != this.activeExchange) {
                return failure;
            }
            if (requestDone || bodyRequestDone) {
                this.requestOpen = false;
            }
            if (responseDone || bodyResponseDone) {
                this.responseOpen = false;
            }
            if (!this.requestOpen && !this.responseOpen) {
                this.activeExchange = null;
            }
        }
        return failure;
    }
}
