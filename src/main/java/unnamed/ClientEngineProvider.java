/*
 * Makes the default ImageLoader (for an application that is no ImageLoaderFactory) by building an
 * ImageLoaderBuilder with tag 6, registering Unit under ServiceKeys.KEY, then returning its controller.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class ClientEngineProvider implements ImageLoaderFactory {
    @Override // unnamed.ImageLoaderFactory
    public final ImageLoader newImageLoader(Context context) {
        ImageLoaderBuilder config = new ImageLoaderBuilder(context, (byte) 6);
        config.tertiary.map.put(ServiceKeys.KEY, Unit.INSTANCE);
        return config.createController();
    }
}
