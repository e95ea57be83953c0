/*
 * Callback that receives an event code together with a MediaControllerCallback, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface StatusCallback {
    void onEvent(MediaControllerCallback mediaController, int event) throws RemoteException;
}
