/*
 * Stand-in for Compose UI's HitTestResult: the nodes a pointer hit, nearest last. The stand-in
 * layouts are never hit, so it stays empty.
 */
package unnamed;

public class HitResult {
    public final java.util.ArrayList<Object> hits = new java.util.ArrayList<>();
}
