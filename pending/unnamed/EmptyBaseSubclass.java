/*
 * A final subclass of Base that adds nothing and inherits all its behaviour.
 */
package unnamed;

public final class EmptyBaseSubclass extends Base {
}
