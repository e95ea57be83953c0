/* A watch-progress record's key: the server (a), the library (b) and the item key (c). */
package unnamed;

public final class ok3 {
    public final String a;
    public final long b;
    public final long c;

    public ok3(String server, long library, long key) {
        this.a = server;
        this.b = library;
        this.c = key;
    }
}
