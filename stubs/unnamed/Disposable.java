/*
 * Stand-in for a cancellable handle of Compose's text input (SessionGuard is one): a marker the
 * selection manager keeps while an input session may still be published.
 */
package unnamed;

public interface Disposable {
}
