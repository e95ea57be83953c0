/*
 * Mutable holder pairing a node reference with left, top, right and bottom integers.
 */
package unnamed;

public final class MeasureCache2 {
   public NodeRef node;
   public int left;
   public int top;
   public int right;
   public int bottom;
}
