/*
 * Forwards spatializer availability and enablement changes to its owner.
 */
package unnamed;

import android.media.Spatializer;
import android.media.Spatializer.OnSpatializerStateChangedListener;

public final class SpatializerListener implements OnSpatializerStateChangedListener {
    public final SpatializerController owner;

    public SpatializerListener(SpatializerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        ComparatorBase log = SpatializerController.LOG;
        // Both callbacks ignore the passed spatializer and flag and only ask the owner to refresh.
        this.owner.refreshState();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        ComparatorBase log = SpatializerController.LOG;
        this.owner.refreshState();
    }
}
