/*
 * An item whose value an extremeValue source measures (short name v51).
 */
package unnamed;

public class v51 {
}
