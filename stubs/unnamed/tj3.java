/*
 * Stand-in for a Compose UI interface under the short name tj3: a shape (CaseShape implements it)
 * and the block handed to pointerInput. It declares nothing the stand-in needs.
 */
package unnamed;

public interface tj3 {
}
