/*
 * A navigation back stack (TaskRunnable kind 15): its entries in order, the last on top.
 */
package unnamed;

import java.util.ArrayList;

public class BackStack extends ArrayList<Object> {
}
