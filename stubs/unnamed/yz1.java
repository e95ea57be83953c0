/*
 * Stand-in for Media3 session's ControllerCb dispatch task: e runs one callback on a controller
 * with a sequence number.
 */
package unnamed;

import android.os.RemoteException;

public interface yz1 {
    void e(b81 controller, int seq) throws RemoteException;
}
