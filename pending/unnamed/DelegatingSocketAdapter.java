/*
 * Adapts SSL sockets to kn3 by forwarding to a kn3 delegate that a DelegateFactory creates on
 * demand. a and c both go through resolveDelegate; if no delegate exists yet they return null or
 * do nothing. b asks the factory directly, and d always reports true.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements kn3 {

    public final DelegateFactory socketDelegate;
    /**
     * Null until resolveDelegate first builds it; it is read and written only under this object's
     * lock.
     */
    public kn3 delegate;

    public DelegatingSocketAdapter(DelegateFactory delegateFactory) {
        this.socketDelegate = delegateFactory;
    }

    @Override
    public final String a(SSLSocket sSLSocket) throws NoSuchMethodException {
        kn3 socketAdapterResolveDelegate = resolveDelegate(sSLSocket);
        if (socketAdapterResolveDelegate != null) {
            return socketAdapterResolveDelegate.a(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean b(SSLSocket sSLSocket) {
        return this.socketDelegate.b(sSLSocket);
    }

    @Override
    public final void c(SSLSocket sSLSocket, String str, List list, ConnectOptions connectOptions) throws NoSuchMethodException {
        kn3 socketAdapterResolveDelegate = resolveDelegate(sSLSocket);
        if (socketAdapterResolveDelegate != null) {
            socketAdapterResolveDelegate.c(sSLSocket, str, list, connectOptions);
        }
    }

    @Override
    public final boolean d() {
        return true;
    }

    /**
     * Builds the delegate only the first time the factory's b accepts a socket, then returns that
     * same delegate for every later socket, even ones the factory would reject. The method is
     * synchronized, so two threads cannot both see null and create two delegates.
     */
    public final synchronized kn3 resolveDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        if (this.delegate == null && this.socketDelegate.b(sSLSocket)) {
            this.delegate = this.socketDelegate.createDelegate(sSLSocket);
        }
        return this.delegate;
    }
}
