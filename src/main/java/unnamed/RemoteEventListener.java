/*
 * Receives a b81 event with a sequence number. Callers must handle RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteEventListener {
    void notifyEvent(b81 event, int seq) throws RemoteException;
}
