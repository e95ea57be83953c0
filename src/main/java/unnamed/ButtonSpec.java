/* The roles a panel's buttons act for (MultiRoleHolder). */
package unnamed;

public interface ButtonSpec {
}
