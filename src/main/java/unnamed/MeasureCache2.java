/*
 * Mutable holder pairing a node reference with left, top, right and bottom integers.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class MeasureCache2 {
   public RecyclerView.ViewHolder node;
   public int left;
   public int top;
   public int right;
   public int bottom;
}
