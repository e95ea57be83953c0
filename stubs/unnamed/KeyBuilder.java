/*
 * Stand-in for a merged builder (kind byte plus flag) whose value field a ComparisonKey takes.
 */
package unnamed;

public final class KeyBuilder {
    public final byte kind;
    public final boolean flag;
    public Object value;

    public KeyBuilder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
