/*
 * Fetches one image: a GET of url over the given HTTP client, whose body bytes are decoded with
 * Android's BitmapFactory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DataFetcher {
    public final Call.Factory client;
    public final String url;

    public DataFetcher(Call.Factory client, String url) {
        this.client = client;
        this.url = url;
    }

    public Bitmap fetch() throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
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
