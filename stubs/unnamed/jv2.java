/*
 * Stand-in for the text locale list (short name jv2): a.v() is the current one (the stand-in
 * keeps no locales).
 */
package unnamed;

public final class jv2 {
    public static final jv2 a = new jv2();

    public jv2 v() {
        return this;
    }
}
