/*
 * Stand-in for Media3's DefaultDrmSessionManager as a preacquired session reference sees it: the
 * playback handler its release work is posted to.
 */
package unnamed;

import android.os.Handler;

public class HandlerHost {
    public Handler handler;
}
