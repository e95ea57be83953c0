/*
 * Stand-in for Media3's BaseDataSource: a data source that reports its transfer steps
 * (initializing, started, bytes transferred, ended). With no transfer listeners here, it only
 * keeps the open DataSpec and a byte count.
 */
package unnamed;

import android.net.Uri;
import java.io.IOException;

public abstract class BaseDataSource {
    public final boolean isNetwork;
    public DataSpec dataSpec;
    public long bytesTransferred;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract long open(DataSpec dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract Uri getUri();

    public abstract void close() throws IOException;

    protected final void transferInitializing() {
        bytesTransferred = 0;
    }

    protected final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
    }

    protected final void bytesTransferred(int count) {
        bytesTransferred += count;
    }

    protected final void transferEnded() {
        dataSpec = null;
    }
}
