/*
 * An episode card item (short name co0) as PlaybackUtils.EpisodeCardContent draws it: a is the
 * thumbnail image, b the id, c and e the parts of the subtitle line, d the description.
 */
package unnamed;

public final class co0 {
    public final Object a;
    public final Object b;
    public final String c;
    public final String d;
    public final String e;

    public co0(Object a, Object b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
