/*
 * A music playlist as the playlist lists' header rows read it (PlaylistItemsContent kind 0): id (a)
 * keys the row as "playlist:<id>", name (b).
 */
package unnamed;

public final class bd2 {
    public final String a;
    public final String b;

    public bd2(String id, String name) {
        this.a = id;
        this.b = name;
    }
}
