/*
 * Stand-in for the axis spec MusicScreensKt2's offset helpers read under the short name mb1: a picks
 * the component of an offset to keep (1 x, 2 y, any other value both).
 */
package unnamed;

public final class mb1 {
    public int a;

    public mb1(int axis) {
        this.a = axis;
    }
}
