/*
 * Stand-in for Compose's ColorSpaces (short name az): each space carries c, the id packed into the
 * low six bits of a color. Ids follow Compose: 0..15 the spaces Android names, 16 unspecified,
 * then Oklab (u), BT.2020 HLG (v) and PQ (w), which Android has from API 34, and the spaces only
 * newer Android holds (x from API 36; s and t never).
 */
package unnamed;

public final class az {
    /** A color space: c is its id, name its name. */
    public static final class Space {
        public final String name;
        public final int c;

        public Space(String name, int id) {
            this.name = name;
            this.c = id;
        }
    }

    public static final Space e = new Space("sRGB", 0);
    public static final Space u = new Space("Oklab", 17);
    public static final Space v = new Space("BT.2020 HLG", 18);
    public static final Space w = new Space("BT.2020 PQ", 19);
    public static final Space x = new Space("Display BT.2020", 20);
    public static final Space s = new Space("Linear Display P3", 21);
    public static final Space t = new Space("Linear BT.2020", 22);

    private az() {
    }
}
