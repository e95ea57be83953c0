/*
 * Stand-in for OkHttp's RealConnection (internal), as the copy of OkHttp's exchange code in
 * Exchange.kt uses it: the connection's socket, failures counted against it, and a flag that
 * stops new exchanges on it.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public class HttpConnection {
    public Socket socket;
    public int failureCount;
    public boolean noNewExchanges;

    public HttpConnection(Socket socket) {
        this.socket = socket;
    }

    public synchronized void trackFailure(HttpCall call, IOException failure) {
        this.failureCount++;
    }

    public synchronized void stopNewExchanges() {
        this.noNewExchanges = true;
    }
}
