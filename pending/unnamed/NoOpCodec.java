/*
 * Sink that writes nothing and ignores options and consumer; getVersion always reports 2.
 */
package unnamed;

public final class NoOpCodec implements ByteSink {
    // Produces no output; the input is only null-checked.
    @Override
    public final void write(byte[] bytes, int offset, int length, RangeProbeResult options, ResultConsumer consumer) {
        bytes.getClass();
    }

    @Override
    public final int getVersion() {
        return 2;
    }
}
