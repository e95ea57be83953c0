/*
 * The screens the grid navigator opens.
 */
package unnamed;

public enum Destination {
    Home,
    Detail,
}
