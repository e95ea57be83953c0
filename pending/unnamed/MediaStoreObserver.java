/*
 * Observes a content URI and, on any change, rebuilds a change from the owner's cache, filter and
 * sort order and publishes it to the owner. The selfChange flag is ignored, so every notification
 * triggers a rebuild. Callbacks arrive on the given Handler.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class MediaStoreObserver extends ContentObserver {

    public final MediaStoreOwner owner;

    public final Uri uri;

    public final ContentResolver resolver;

    public MediaStoreObserver(MediaStoreOwner owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        MediaStoreOwner lib = owner;
        lib.publish(ChangeFactory.build(lib.cache, lib.filter, lib.sortOrder));
    }

}
