/* Stand-in for a slider's value range (Compose's ClosedFloatingPointRange): start and end. */
package unnamed;

public final class SliderRange {
    public final float start;
    public final float end;

    public SliderRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
