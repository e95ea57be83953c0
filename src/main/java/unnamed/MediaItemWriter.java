/*
 * On each e call, passes field c of the stored item, the given int, timestamp.c(true) and the
 * stored long to r on the b81 argument, letting any RemoteException propagate.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaItemWriter implements yz1 {
    public final c02 item;
    public final g12 timestamp;
    public final long readTimeMs;

    public MediaItemWriter(c02 item, g12 timestamp, long j) {
        super();
        this.item = item;
        this.timestamp = timestamp;
        this.readTimeMs = j;
    }

    @Override
    public final void e(b81 packageName, int packageSizeG) throws RemoteException {
        packageName.r(this.item.c, packageSizeG, this.timestamp.c(true), this.readTimeMs);
    }
}
