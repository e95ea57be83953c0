/* A favourite track's reference: the track's id (a) and the id of the album it is listed under (b). */
package unnamed;

public final class xh2 {
    public final long a;
    public final long b;

    public xh2(long trackId, long albumId) {
        this.a = trackId;
        this.b = albumId;
    }
}
