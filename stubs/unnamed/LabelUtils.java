/*
 * Stand-in for Compose semantics' setter of a node's state description: keeps the text on the holder.
 */
package unnamed;

public final class LabelUtils {
    private LabelUtils() {
    }

    public static void setLabel(LabelHolder holder, String label) {
        holder.label = label;
    }
}
