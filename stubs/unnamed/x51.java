/*
 * Stand-in for Compose UI's pointer event type filter (short name x51) that a pointer handler
 * listens for; name says which.
 */
package unnamed;

public final class x51 {
    public final String name;

    public x51(String name) {
        this.name = name;
    }
}
