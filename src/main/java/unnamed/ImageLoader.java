/*
 * The app's image loader: loads a picture by URL with the first fetcher factory of its components
 * (TvApp registers one over the app's HTTP client) and decodes it with BitmapFactory. Blocking; call
 * it off the main thread.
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

    // Fetches and decodes the image at url; throws IOException when no fetcher is registered, the
    // server answers with an error or the bytes are not an image
    public Bitmap load(String url) throws IOException {
        for (Object factory : components.fetcherFactories) {
            if (factory instanceof FetcherFactory) {
                return ((FetcherFactory) factory).create(url).fetch();
            }
        }
        throw new IOException("No fetcher registered for " + url);
    }
}
