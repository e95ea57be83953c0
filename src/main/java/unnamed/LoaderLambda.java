/*
 * The music player's data source factory (CacheHolder builds it as kind 20 with itself): every
 * stream is read over the holder's HTTP client (the app's OkHttp client, so its interceptors and
 * timeouts apply), through Media3's OkHttp data source. A queued track's address
 * (talbenex-music://track/{view}/{libraryId:trackId:fileId}, PlaybackQueue.prepare) is read as its
 * view's server's stream/{fileId} with the track's stream ticket and the server's credentials.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;

public final class LoaderLambda implements DataSource.Factory {
    public final CacheHolder holder;
    public final byte kind;

    public LoaderLambda(CacheHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        return new ResolvingDataSource(new OkHttpDataSource.Factory((Call.Factory) holder.apiClientHolder.client).createDataSource(),
                this::resolve);
    }

    /** A queued track's address as its server's stream; other addresses are read as they are. */
    private DataSpec resolve(DataSpec spec) throws IOException {
        List<String> segments = spec.uri.getPathSegments();
        if (!"talbenex-music".equals(spec.uri.getScheme()) || segments.size() != 2) {
            return spec;
        }
        AccountId track = MusicUtils.parseTimestamp(segments.get(1));
        if (track == null) {
            throw new IOException("no music track: " + spec.uri);
        }
        // The view's server, as a play resolved it, or as the service's loader resolves it (MultiFunction kind 12 waits for it).
        ServerInfo server = (ServerInfo) new MultiFunction(1, holder, CacheHolder.class, "getServerInfo",
                "getServerInfo(Ljava/lang/String;)Lunnamed/ServerInfo;", 0, (byte) 12).invoke(segments.get(0));
        if (server == null) {
            throw new IOException("no server for " + segments.get(0));
        }
        LyricsRepository tickets = holder.cache;
        TicketKey key = new TicketKey(server, track.libraryId, track.fileId);
        StreamTicket ticket;
        synchronized (tickets.getTicketCache()) {
            ticket = (StreamTicket) ((Map) tickets.getTicketCache()).get(key);
        }
        // The ticket the play fetched, while it holds; else a fresh one (SuspendAction kind 6).
        if (ticket == null || ticket.expiresAt <= ((Number) ((Action) tickets.getResult()).invoke()).longValue()) {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> tickets.store(server, track, continuation));
            } catch (HttpStatusException e) {
                // As a refused stream, so the player's error handling reads the status (MediaUiHelper.playbackErrorAction).
                throw new HttpDataSource.InvalidResponseCodeException(e.code, null, new IOException(e), Collections.emptyMap(), spec, new byte[0]);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new java.io.InterruptedIOException("stream ticket");
            }
            synchronized (tickets.getTicketCache()) {
                ticket = (StreamTicket) ((Map) tickets.getTicketCache()).get(key);
            }
            if (ticket == null) {
                throw new IOException("no stream ticket");
            }
        }
        // The server's request, with its credentials (SpoilerRepository.createRequest).
        HttpRequest request = SpoilerRepository.createRequest(server, "stream/" + track.fileId + "?ticket=" + Uri.encode(ticket.ticket));
        Map<String, String> headers = new HashMap<>(spec.httpRequestHeaders);
        for (String name : request.headers.names()) {
            headers.put(name, request.headers.get(name));
        }
        return spec.buildUpon()
                .setUri(Uri.parse(request.request.url().toString()))
                .setHttpRequestHeaders(headers)
                .build();
    }
}
