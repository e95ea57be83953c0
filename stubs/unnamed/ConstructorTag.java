/* Stand-in for Kotlin's DefaultConstructorMarker as TaskRunnable's kind 5 constructor takes it: a
 * tag that only picks the overload. */
package unnamed;

public final class ConstructorTag {
    public static final ConstructorTag INSTANCE = new ConstructorTag();

    private ConstructorTag() {
    }
}
