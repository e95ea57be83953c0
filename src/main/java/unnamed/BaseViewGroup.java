/*
 * A ViewGroup that opts out of layout. Layout requests are ignored, it measures as 0x0, it reports
 * no children and it stops invalidation from propagating upward. Drawing a child has to be
 * requested explicitly through drawChildInto.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class BaseViewGroup extends ViewGroup {
	public BaseViewGroup(Context context) {
		super(context);
	}
	
	@Override
	public final void forceLayout() {
	}
	
	@Override
	public final void requestLayout() {
	}
	
	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
	}
	
	@Override
	public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
		return null;
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
	
	@Override
	public int getChildCount() {
		return 0;
	}
	
	/**
	 * This casts wrapperCanvas to g5 and hands its field a to ViewGroup.drawChild. Passing any ws
	 * that is not a g5 throws ClassCastException.
	 */
	public final void drawChildInto(ws wrapperCanvas, View child, long drawingTime) {
		Canvas actualCanvas = h5.a;
		super.drawChild(((g5) wrapperCanvas).a, child, drawingTime);
	}
}
