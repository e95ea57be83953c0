/*
 * Holds one shared instance each of SharedPrimary and SharedSecondary, created when the class
 * loads.
 */
package unnamed;

public abstract class SharedInstances {
   public static final SharedPrimary primary = new SharedPrimary();
   public static final SharedSecondary secondary = new SharedSecondary();
}
