/*
 * Inspector info of a track card (its id, position and duration), attached only in a tool's
 * inspection mode; the stand-in keeps no inspector, so it only holds the values.
 */
package unnamed;

public final class x34 {
    public final Object a;
    public final Long b;
    public final Long c;

    public x34(Object a, Long b, Long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
