/*
 * Stand-in for Media3's AudioBecomingNoisyManager as its receiver holds it. Only stored so far.
 */
package unnamed;

public class ah {
}
