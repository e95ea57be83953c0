/*
 * Stand-in for Compose UI's LookaheadCapablePlaceable (short name lu1), as alignment-line
 * calculation reads it: t0() the child, B0() the measure result with c() its alignment lines,
 * s0(line) the child's own line position, D0() its packed position, H0() replaces the children,
 * x / y the placing flags. Nothing is measured: no child and no lines.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class lu1 {
    /** The measure result: c() maps each alignment line to its position. */
    public static final class Result {
        private final Map<Object, Integer> lines = new HashMap<>();

        public Map<Object, Integer> c() {
            return lines;
        }
    }

    private final Result result = new Result();
    public boolean x;
    public boolean y;
    public long position;

    public lu1 t0() {
        return null;
    }

    public Result B0() {
        return result;
    }

    public int s0(s51 line) {
        Integer value = result.c().get(line);
        return value != null ? value : Integer.MIN_VALUE;
    }

    public long D0() {
        return position;
    }

    public void H0() {
    }
}
