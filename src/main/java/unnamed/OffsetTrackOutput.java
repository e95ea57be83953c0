/*
 * Passes track creation and end-of-tracks calls straight to the wrapped output, and wraps any seek
 * map in an mq3 built with this object before passing it on.
 */
package unnamed;

public final class OffsetTrackOutput implements ExtractorOutput {
    public final long offset;
    public final ExtractorOutput output;

    public OffsetTrackOutput(long offset, ExtractorOutput output) {
        this.offset = offset;
        this.output = output;
    }

    @Override
    public final void b() {
        this.output.b();
    }

    @Override
    public final i24 l(int id, int type) {
        return this.output.l(id, type);
    }

    @Override
    public final void s(SeekMap seekMap) {
        this.output.s(new mq3(this, seekMap, seekMap));
    }
}
