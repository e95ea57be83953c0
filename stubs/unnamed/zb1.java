/*
 * Stand-in for Kotlin's Ref.ObjectRef under the short name zb1: a box whose element a lambda
 * may replace.
 */
package unnamed;

public final class zb1 {
    public Object element;
}
