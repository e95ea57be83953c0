/*
 * Fetches one image: a GET of url with the request's headers over the given HTTP client, whose body
 * bytes are decoded with Android's BitmapFactory; an error status is thrown as HttpStatusException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DataFetcher {
    public final Call.Factory client;
    public final String url;
    // Header name to its values, as RequestHeaders holds them
    public final Map<String, List<String>> headers;

    public DataFetcher(Call.Factory client, String url, Map<String, List<String>> headers) {
        this.client = client;
        this.url = url;
        this.headers = headers;
    }

    public Bitmap fetch() throws IOException {
        Request.Builder request = new Request.Builder().url(url).get();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                request.addHeader(header.getKey(), value);
            }
        }
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // The image composable counts a 404 as a missing image
                throw new HttpStatusException(response.code(), false);
            }
            byte[] bytes = body.bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("Not a decodable image: " + url);
            }
            return bitmap;
        }
    }
}
