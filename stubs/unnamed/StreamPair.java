/*
 * Stand-in for OkHttp's web-socket Streams (internal): the two directions of an upgraded
 * connection, taken over from an exchange by Exchange.acquireStream.
 */
package unnamed;

public final class StreamPair {
    // The Exchange (Exchange.kt) this belongs to
    public final Object exchange;

    public StreamPair(Object exchange) {
        this.exchange = exchange;
    }
}
