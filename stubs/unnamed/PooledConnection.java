/*
 * Stand-in for OkHttp's pooled RealConnection (internal), as the copy of OkHttp's connection pool in
 * ConnectionPoolCore reads it: the route's host, the weak references of the calls using the
 * connection, and when it went idle (System.nanoTime based).
 */
package unnamed;

import java.util.ArrayList;

public class PooledConnection {
    public final Route route;
    public final ArrayList callReferences = new ArrayList();
    public long idleAtNs = Long.MAX_VALUE;

    public PooledConnection(String host) {
        this.route = new Route(new Address(host));
    }

    // The route a connection takes, down to the address it reaches
    public static final class Route {
        public final Address address;

        public Route(Address address) {
            this.address = address;
        }
    }

    public static final class Address {
        public final String host;

        public Address(String host) {
            this.host = host;
        }
    }
}
