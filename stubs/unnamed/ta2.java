/*
 * A chart or track row (short name ta2): a the number text, b the title, c the subtitle or
 * artist, d whether it is a favourite, e its artwork (a key and a URL), f the duration text.
 */
package unnamed;

public final class ta2 {
    public final String a;
    public final String b;
    public final String c;
    public final boolean d;
    public final Art e;
    public final String f;

    public ta2(String a, String b, String c, boolean d, Art e, String f, int mask) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** Artwork of a chart: a is the image key, b its URL. */
    public static final class Art {
        public final Object a;
        public final Object b;

        public Art(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
