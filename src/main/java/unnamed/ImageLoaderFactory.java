/*
 * Implemented by the application to supply the app-wide ImageLoader (TvApp builds one whose only
 * fetcher loads artwork over the app's HTTP client). SharedLoaders asks it once per process.
 */
package unnamed;

import android.content.Context;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader(Context context);
}
