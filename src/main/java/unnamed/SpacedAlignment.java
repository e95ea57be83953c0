/*
 * Places children along one axis with a fixed gap, then shifts the packed block to one side of the
 * free space. g computes positions for a given layout direction: LTR packs from the left edge and
 * RTL from the right, with gaps clamped so no child passes the container. Any leftover space then
 * moves the block according to the alignment kind. k is the LTR-only entry point.
 */
package unnamed;

public final class SpacedAlignment implements HorizontalArranger, VerticalArranger {
    public final float spacing;
    public final Errors alignment;
    /**
     * Holds the same value as spacing, and a() returns it.
     */
    public final float spacingCopy;

    public SpacedAlignment(float spacing, Errors alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.spacingCopy = spacing;
    }

    @Override
    public final float a() {
        return this.spacingCopy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpacedAlignment) {
                SpacedAlignment that = (SpacedAlignment) other;
                if (DpUtils.isEqual(this.spacing, that.spacing) && this.alignment.equals(that.alignment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void g(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition) {
        // With no children, nothing is written to outPosition.
        if (sizes.length != 0) {
            int space = density.roundToPx(this.spacing);
            int index = 0;
            boolean reversed;
            if (layoutDirection == LayoutDirection.Rtl) {
                reversed = true;
            } else {
                reversed = false;
            }

            int remaining;
            if (reversed) {
                int length = sizes.length;
                int sizeIndex = 0;
                int lastSpace = 0;
                int position = 0;
                while (sizeIndex < length) {
                    // In RTL each child sits flush against the current right bound, never below 0.
                    // The bound then moves left by the child's size plus a gap no larger than the
                    // space left. With totalSize 100, sizes 20 and 30 and a 10 gap, the positions
                    // are 80 and 40, the final bound is 30 and remaining is 40.
                    lastSpace = Math.min(space, outPosition[position] = Math.max(0, totalSize - sizes[sizeIndex]));
                    totalSize = outPosition[position] - lastSpace;
                    sizeIndex++;
                    position++;
                }

                remaining = totalSize + lastSpace;
            } else {
                int current = 0;
                int lastSpace = 0;
                int position = 0;
                for (int size : sizes) {
                    // In LTR each child starts at current but never past totalSize - size, and the
                    // gap after it shrinks when the container is nearly full. In the same example
                    // the positions are 0 and 30, current ends at 70, and remaining is 100 - 60 =
                    // 40.
                    lastSpace = Math.min(space, totalSize - (outPosition[position] = Math.min(current, totalSize - size)) - size);
                    current = outPosition[position] + size + lastSpace;
                    position++;
                }

                remaining = totalSize - (current - lastSpace);
            }

            // Kind 4 gives an offset of remaining in LTR and 0 in RTL, while other kinds give 0
            // and remaining. After the RTL subtraction below, kind 4 moves the block to the end
            // side in both directions and other kinds leave it on the start side. In the example,
            // kind 4 in LTR gives positions 40 and 70.
            if (remaining > 0) {
                byte alignmentKind = this.alignment.a;
                float negative = -1.0F;
                LayoutDirection ltr = LayoutDirection.Ltr;
                int offset;
                switch (alignmentKind) {
                    case 4:
                        offset = Math.round((1.0F + (layoutDirection == ltr ? 1.0F : -1.0F * 1.0F)) * ((remaining + 0) / 2.0F));
                        break;
                    default:
                        offset = Math.round((1.0F + (layoutDirection != ltr ? 1.0F : negative)) * (remaining / 2.0F));
                        break;
                }

                if (reversed) {
                    offset -= remaining;
                }

                if (offset != 0) {
                    int length = outPosition.length;
                    for (; index < length; index++) {
                        outPosition[index] += offset;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.spacing);
        result = FloatHashing.combineHash(Boolean.hashCode(true), result * 31, 31);
        return this.alignment.hashCode() + result;
    }

    @Override
    public final void k(PixelDensity density, int totalSize, int[] sizes, int[] outPosition) {
        this.g(density, totalSize, sizes, LayoutDirection.Ltr, outPosition);
    }

    @Override
    public final String toString() {
        return "Arrangement#spacedAligned(" + DpUtils.format(this.spacing) + ", " + this.alignment + ")";
    }
}
