/*
 * Stand-in for the Compose runtime's State: a value that composition reads (and is recomposed on).
 */
package unnamed;

public interface ComposeStateFlow {
    Object getValue();
}
