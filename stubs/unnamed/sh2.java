/*
 * A chart entry (short name sh2) in a chart's list.
 */
package unnamed;

public class sh2 {
}
