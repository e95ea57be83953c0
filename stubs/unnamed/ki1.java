/*
 * Stand-in for layout coordinates (short name ki1): h(position) maps a packed local position to
 * the root (the stand-in lays nothing out, so positions stay as they are); a() is the packed size.
 */
package unnamed;

public interface ki1 {
    default long h(long position) {
        return position;
    }

    default long a() {
        return 0L;
    }
}
