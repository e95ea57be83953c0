/*
 * Maps a density scope to a PackedOffset whose upper 32 bits hold a pixel value computed from the
 * current progress of an animated value.
 */
package unnamed;

public final class ScaledFloatMapper implements Transform2 {
  public final float start;

  public final float end;

  public final AnimatedValue progress;

  public ScaledFloatMapper(float start, float end, AnimatedValue progress) {
    this.start = start;
    this.end = end;
    this.progress = progress;
  }

  @Override
  public final Object invoke(Object obj) {
    PixelDensity density = (PixelDensity) obj;
    density.getClass();
    float startValue = this.start;
    float endValue = this.end;
    // The value is progress * end + (start - end), converted to pixels. For example, start 10, end
    // 20 and progress 1 give 10. The shift leaves the low 32 bits zero.
    long packed = (long) density.toPixels(((Number) this.progress.currentValue()).floatValue() * endValue + (startValue - endValue)) << 32;
    return new PackedOffset(packed);
  }
}
