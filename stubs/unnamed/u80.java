/*
 * Stand-in for the library value ValueSupplier hands on in a one-element list; nothing reads its
 * contents.
 */
package unnamed;

public class u80 {
}
