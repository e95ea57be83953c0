/*
 * Measures a hosted Android view inside a Compose layout by turning Compose constraints into
 * View.MeasureSpec values and reading the view's measured size back. The four intrinsic queries
 * bound the known dimension by the layout params and leave the other axis unspecified. measure
 * applies the full constraints and raises the first child's minimum size to the constraint
 * minimums. It then returns a layout whose placement step receives the view and the owner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements LayoutMeasurePolicy {
    public final InteropViewHolder view;
    public final ComposeNodeFactory owner;

    public ViewMeasurePolicy(InteropViewHolder view, ComposeNodeFactory owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        InteropViewHolder view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so the result is whatever height the view
        // asks for once its width is bounded by width and its layout params.
        view.measure(ViewCompatHelpers.childMeasureSpec(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        InteropViewHolder view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.measure(makeMeasureSpec, ViewCompatHelpers.childMeasureSpec(0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    /**
     * Min and max intrinsic height run the identical measurement, so both report the same value.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        InteropViewHolder view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.measure(ViewCompatHelpers.childMeasureSpec(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    /**
     * Likewise, min intrinsic width equals max intrinsic width for the same height.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        InteropViewHolder view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.measure(makeMeasureSpec, ViewCompatHelpers.childMeasureSpec(0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints) {
        InteropViewHolder view = this.view;
        int childCount = view.getChildCount();
        EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
        // A view with no children takes the smallest size the constraints allow and places
        // nothing.
        if (childCount == 0) {
            return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), alignmentLines, new SimpleLambda((byte) 13));
        }
        // Nonzero minimums are pushed onto the first child as its minimum size; a zero minimum
        // leaves the child's own setting untouched.
        if (ConstraintValues.minWidth(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(ConstraintValues.minWidth(constraints));
        }
        if (ConstraintValues.minHeight(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(ConstraintValues.minHeight(constraints));
        }
        int minWidth = ConstraintValues.minWidth(constraints);
        int maxWidth = ConstraintValues.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each axis spec comes from that axis's min and max constraint plus the layout-param size,
        // and the view is measured once with both specs.
        int widthSpec = ViewCompatHelpers.childMeasureSpec(minWidth, maxWidth, layoutParams.width);
        int minHeight = ConstraintValues.minHeight(constraints);
        int maxHeight = ConstraintValues.maxHeight(constraints);
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        view.measure(widthSpec, ViewCompatHelpers.childMeasureSpec(minHeight, maxHeight, heightParams.height));
        // The reported size is exactly the view's measured size after that single measure call.
        return scope.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), alignmentLines, new ViewPlacement(view, owner, (byte) 2));
    }
}
