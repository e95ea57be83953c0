/* A three-argument composable slot (scope, composer, changed), as a text field's placeholder. */
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
