/*
 * Stand-in for Compose UI's sized-element contract (a painter's intrinsic size): the size packed
 * as two floats in a long, width in the high 32 bits.
 */
package unnamed;

public interface SizedElement {
    long getUnspecifiedSize();
}
