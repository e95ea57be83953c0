/*
 * The app's image loader: loads a built image request (its URL and headers) with the first fetcher
 * factory of its components (TvApp registers one over the app's HTTP client) and decodes it with
 * BitmapFactory. Blocking; call it off the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.IOException;

public final class ImageLoader {
    public final Context context;
    public final ComponentSet components;

    public ImageLoader(Context context, ComponentSet components) {
        this.context = context;
        this.components = components;
    }

    // Fetches and decodes the request's image; throws IOException when no fetcher is registered or
    // the bytes are not an image, and HttpStatusException when the server answers with an error
    @SuppressWarnings("unchecked")
    public Bitmap load(BuiltComponent request) throws IOException {
        String url = String.valueOf(request.data);
        RequestHeaders headers = (RequestHeaders) request.state.get(RequestExtras.HEADERS);
        for (Object factory : components.fetcherFactories) {
            if (factory instanceof FetcherFactory) {
                return ((FetcherFactory) factory).create(url, headers.values).fetch();
            }
        }
        throw new IOException("No fetcher registered for " + url);
    }
}
