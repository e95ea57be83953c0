/*
 * The focus target node under the second name the compiled callers use (FocusNode is the full
 * stand-in).
 */
package unnamed;

public class FocusTarget extends FocusNode {
}
