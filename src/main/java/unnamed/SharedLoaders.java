/*
 * The process-wide ImageLoader: built once from the application when it is an ImageLoaderFactory
 * (TvApp), else the default one of ClientEngineProvider.
 */
package unnamed;

import android.content.Context;

public final class SharedLoaders {
    private static volatile ImageLoader loader;

    private SharedLoaders() {
    }

    public static ImageLoader get(Context context) {
        ImageLoader current = loader;
        if (current != null) {
            return current;
        }
        synchronized (SharedLoaders.class) {
            if (loader == null) {
                Context app = context.getApplicationContext();
                if (app instanceof ImageLoaderFactory) {
                    loader = ((ImageLoaderFactory) app).newImageLoader(app);
                } else {
                    loader = new ClientEngineProvider().newImageLoader(context);
                }
            }
            return loader;
        }
    }
}
