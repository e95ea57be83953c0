/* A row list's context callback, typed by the row lambda's last constructor. */
package unnamed;

public interface jy0 {
}
