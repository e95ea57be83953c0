/*
 * Stand-in for the offset handle MusicScreensKt2's offset helpers read (an internal of Compose
 * foundation's gesture code) under the short name nb1: c and g are offsets (two floats packed in a
 * long, x high, y low), d and h tell which end it stands for (start only: d without h; end only:
 * h without d) and i marks it hidden.
 */
package unnamed;

public final class nb1 {
    public long c;
    public boolean d;
    public long g;
    public boolean h;
    public boolean i;
}
