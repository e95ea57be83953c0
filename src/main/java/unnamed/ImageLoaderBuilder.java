/*
 * Builder of the app's ImageLoader: TvApp stores the component lists in secondary and calls
 * createController to get the loader. The byte is the merged-class selector of the first commit
 * and is kept only for its callers' shape.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;

public final class ImageLoaderBuilder {
    public final Context context;
    public final byte kind;
    // Extra settings of the loader, keyed by ExtraKey
    public final ExtrasMap tertiary = new ExtrasMap();
    // The component lists; empty until the caller sets them
    public ComponentSet secondary;

    public ImageLoaderBuilder(Context context, byte kind) {
        // The loader outlives any one screen, so it keeps the application context
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.kind = kind;
        this.secondary = new ComponentSet(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
    }

    public ImageLoader createController() {
        return new ImageLoader(context, secondary);
    }
}
