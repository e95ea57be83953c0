/*
 * Stand-in for Media3 session's IMediaController binder interface as a controller callback
 * target: r delivers a session position update (item info, sequence number, timestamp, time).
 */
package unnamed;

import android.os.RemoteException;

public interface b81 {
    void r(Object info, int seq, Object timestamp, long timeMs) throws RemoteException;
}
