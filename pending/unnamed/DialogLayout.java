/*
 * Compose host view for a dialog window that shows a single child and sizes and positions it
 * itself. Its composable content lives in a state object and is invoked from composeContent.
 * Measuring works out how tall the child may be from the height MeasureSpec, the window's layout
 * height and whether system insets are used. If a wrap-content window turns out too short,
 * measuring widens the window to match parent. Layout centres the measured child within the
 * padding. When system insets are off, window insets are reduced by the gaps around the child.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;

public final class DialogLayout extends ComposeLayoutBase implements OnApplyWindowInsetsListener {

    /**
     * When false, insets are trimmed by the child's margins and measuring may grow the window.
     */
    public boolean useSystemInsets;

    public final ObservableState content;

    public boolean hasPendingLayout;

    /**
     * Returned by getShouldCreateCompositionOnAttachedToWindow.
     */
    public boolean shouldCreateComposition;

    /**
     * When true, measuring never enlarges the height allowance and never resizes the window to
     * match parent.
     */
    public boolean fixedSize;

    public final Window window;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = FlowStates.mutableStateOf(Equality.DEFAULT);
        // Reading the field makes sure ComposeViewFields is initialized.
        Field viewField = ComposeViewFields.viewField;
        // Registers this view as its own owner for the view tree.
        ViewTreeOwners.set(this, this);
        ViewCompositionHelper.install(this, new DialogLayoutListener(this, (byte) 1));
    }

    @Override
    public final void composeContent(Composer composer, int changed) {
        composer.X(1735448596);
        // Bit 4 or 2 records whether the composer sees this view as changed; the content runs
        // unless the composer allows skipping, and otherwise Q skips the group.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ((ComposeFunction) content.getValue()).invoke(composer, 0);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        if (scope != null) {
            // The restart block lets the composer recompose this content later with the same
            // changed mask.
            scope.block = new RestartLambda(this, changed, (byte) 11);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View host, WindowInsetsCompat insets) {
        // Only when system insets are off are the child's gaps to each edge taken away from the
        // insets.
        if (!useSystemInsets) {
            View view = getChildAt(0);
            int coerceAtLeast = Math.max(0, view.getLeft());
            int coerceAtLeast2 = Math.max(0, view.getTop());
            int coerceAtLeast3 = Math.max(0, getWidth() - view.getRight());
            int coerceAtLeast4 = Math.max(0, getHeight() - view.getBottom());
            // Example: a child placed at left 20 with 30 px free on the right gives inset(20, 0,
            // 30, 0); if every gap is 0, the insets are returned unchanged.
            if (coerceAtLeast != 0 || coerceAtLeast2 != 0 || coerceAtLeast3 != 0 || coerceAtLeast4 != 0) {
                return insets.inset(coerceAtLeast, coerceAtLeast2, coerceAtLeast3, coerceAtLeast4);
            }
        }

        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutContent(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int paddingLeft = super.getPaddingLeft();
        int horizontalPadding = super.getPaddingRight() + paddingLeft;
        int paddingTop = super.getPaddingTop();
        int verticalPadding = super.getPaddingBottom() + paddingTop;
        int contentWidth = child.getMeasuredWidth();
        int contentHeight = child.getMeasuredHeight();
        // Center the child inside the padded area.
        int left = (r - l - contentWidth - horizontalPadding) / 2 + super.getPaddingLeft();
        int top = (b - t - contentHeight - verticalPadding) / 2 + super.getPaddingTop();
        // Example: width 1000, child 600, padding 20 left and 40 right gives (1000 - 600 - 60) / 2
        // + 20 = 190, so the child spans 190 to 790.
        child.layout(left, top, contentWidth + left, contentHeight + top);
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(0);
        if (view == null) {
            super.measureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window wy = this.window;
        int availableHeight;
        // The height allowance changes only for an AT_MOST height spec on a wrap-content window
        // (height -2) when fixedSize is false.
        if (heightMode == Integer.MIN_VALUE && !this.fixedSize && wy.getAttributes().height == -2) {
            if (!this.useSystemInsets) {
                // Allows one pixel more than the given height, so a child that wants more than is
                // available measures taller than height and triggers the window resize below.
                availableHeight = height + 1;
            } else {
                int sdk = Build.VERSION.SDK_INT;
                // With system insets, the height on API levels below 30 and from 30 to 31 comes
                // from a helper that reads the window; on API 32 and later the spec height is
                // kept.
                if (sdk < 30) {
                    availableHeight = WindowHeightHelperLegacy.INSTANCE.computeHeight(wy);
                } else if (sdk < 32) {
                    availableHeight = WindowHeightHelperApi30.INSTANCE.computeHeight(wy);
                } else {
                    availableHeight = height;
                }
            }
        } else {
            availableHeight = height;
        }

        int paddingLeft = super.getPaddingLeft();
        int horizontalPadding = super.getPaddingRight() + paddingLeft;
        int paddingTop = super.getPaddingTop();
        int verticalPadding = super.getPaddingBottom() + paddingTop;
        int maxWidth = (width - horizontalPadding) < 0 ? 0 : (width - horizontalPadding);
        int maxHeight = (availableHeight - verticalPadding) < 0 ? 0 : (availableHeight - verticalPadding);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED spec (mode 0) is passed through unchanged; any other mode becomes
        // AT_MOST, capped at the size minus padding and never below 0.
        view.measure(widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE) : widthMeasureSpec, heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        int width2;
        // Example: AT_MOST width 800, padding 60 and child 500 wide gives min(800, 560) = 560;
        // EXACTLY keeps 800; UNSPECIFIED gives 560.
        if (widthMode == Integer.MIN_VALUE) {
            width2 = Math.min(width, view.getMeasuredWidth() + horizontalPadding);
        } else if (widthMode == 1073741824) {
            width2 = width;
        } else {
            width2 = view.getMeasuredWidth() + horizontalPadding;
        }

        int height2;
        if (heightMode == Integer.MIN_VALUE) {
            height2 = Math.min(height, view.getMeasuredHeight() + verticalPadding);
        } else if (heightMode == 1073741824) {
            height2 = height;
        } else {
            height2 = view.getMeasuredHeight() + verticalPadding;
        }

        setMeasuredDimension(width2, height2);
        // When the child plus padding overflows the spec height in a wrap-content window, a window
        // flag is added and, unless fixedSize is set, the window is set to match parent in both
        // directions.
        if (!useSystemInsets && view.getMeasuredHeight() + verticalPadding > height && wy.getAttributes().height == -2) {
            wy.addFlags(-2147483648);
            if (!this.fixedSize) {
                wy.setLayout(-1, -1);
            }
        }

    }

}
