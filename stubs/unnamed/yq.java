/*
 * Holder of shared values under the short name yq: k is the pointer event filter a pointer handler
 * listens for by default (every event).
 */
package unnamed;

public final class yq {
    public static final x51 k = new x51("all");

    private yq() {
    }
}
