/*
 * Request signing (I4): AuthInterceptor, which AppContainer puts on the app's HTTP client, gives
 * every request the client headers and the device id, and the signed-in session's token as a
 * bearer only to the API's own origin (https://api.example/): not to another host, nor to the API's
 * host on another scheme or port. The requests end at a recorder in place of the network.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talbenex.tv.TvApp;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class RequestAuthTest {
    @Test
    public void tokenGoesOnlyToTheApiOrigin() throws Exception {
        TestServer.signIn();
        AppContainer graph = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph();
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = graph.httpClient.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", HttpClient.JSON_TYPE)).build();
        }).build();
        for (String url : new String[] {"https://api.example/users/me", "https://media.example/libraries", "http://api.example/users/me",
                "https://api.example:8443/users/me", "http://api.example:443/users/me"}) {
            client.newCall(new Request.Builder().url(url).build()).execute().close();
        }

        assertEquals("Bearer demo-token", sent.get(0).header("Authorization"));
        for (Request request : sent.subList(1, sent.size())) {
            assertNull(request.url().toString(), request.header("Authorization"));
        }
        for (Request request : sent) {
            assertEquals(graph.deviceId, request.header("X-Device-Id"));
            assertEquals("androidtv", request.header("X-Talbenex-Client"));
        }
    }
}
