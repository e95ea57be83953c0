/*
 * Passes reads through to the wrapped stream. Once clipping.q is set, it ends the stream at the
 * first sample at or past that time and latches that end in sentEndOfStream.
 */
package unnamed;

/**
 * Wraps a sample stream and ends it at the clipping end.
 */
public final class ClippingSampleStream implements qc3 {

  /**
   * Once true, every later read returns -4 with flag 4 in buffer.b, without reading the wrapped
   * stream.
   */
  public boolean sentEndOfStream;

  public final px clipping;
  public final qc3 sampleStream;

  /**
   * Creates a new clipping sample stream that wraps the given {@code sampleStream}.
   *
   * @param clipping The clipping that owns this stream.
   * @param sampleStream The wrapped stream.
   */
  public ClippingSampleStream(px clipping, qc3 sampleStream) {
    this.clipping = clipping;
    this.sampleStream = sampleStream;
  }

  @Override
  public final boolean a() {
    return !clipping.d() && sampleStream.a();
  }

  @Override
  public final int f(kx0 formatHolder, c90 buffer, int formatRequired) {
    if (clipping.d()) {
      return -3;
    }
    if (sentEndOfStream) {
      buffer.b = 4;
      return -4;
    }
    // Read before the wrapped read, so the end check below sees the value from before this sample
    // arrived.
    long lastSampleTimeUs = clipping.o();
    int result = sampleStream.f(formatHolder, buffer, formatRequired);
    if (result == -5) {
      // a format was read: encoder delay and padding that the clipping cuts off are cleared
      jx0 format = formatHolder.b;
      int encoderPadding = format.J;
      int encoderDelay = format.I;
      if (encoderDelay == 0 && encoderPadding == 0) {
        return -5;
      }
      // Delay survives only when clipping.p is 0, and padding only when clipping.q is
      // Long.MIN_VALUE; p of 0 with q set keeps the delay and zeroes the padding.
      encoderDelay = clipping.p != 0L ? 0 : encoderDelay;
      encoderPadding = clipping.q != Long.MIN_VALUE ? 0 : encoderPadding;
      ix0 builder = format.a();
      builder.H = encoderDelay;
      builder.I = encoderPadding;
      formatHolder.b = new jx0(builder);
      return -5;
    }
    // Besides a sample at or past endUs, a -3 read also ends the stream when lastSampleTimeUs was
    // Long.MIN_VALUE and buffer.p is false.
    long endUs = clipping.q;
    if (endUs != Long.MIN_VALUE
        && ((result == -4 && buffer.q >= endUs)
            || (result == -3
                && lastSampleTimeUs == Long.MIN_VALUE && !buffer.p))) {
      buffer.h();
      buffer.b = 4;
      sentEndOfStream = true;
      return -4;
    }
    return result;
  }

  @Override
  public final void l() {
    sampleStream.l();
  }

  @Override
  public final int o(long positionUs) {
    if (clipping.d()) {
      return -3;
    }
    return sampleStream.o(positionUs);
  }
}
