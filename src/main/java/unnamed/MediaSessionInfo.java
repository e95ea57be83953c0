/*
 * Read-only description of a media session: its owning package, component and uid, identifiers and
 * token, activity flag, rating type, metadata, volume-control mode and extras.
 */
package unnamed;

import android.content.ComponentName;
import android.media.session.MediaSession;
import android.os.Bundle;

public interface MediaSessionInfo {
    String getPackageName();

    ComponentName getComponentName();

    int getUid();

    String getSessionId();

    Object getTag();

    MediaSession.Token getToken();

    boolean isActive();

    int getRatingType();

    Bundle getMetadata();

    int getVolumeControl();

    Bundle getExtras();
}
