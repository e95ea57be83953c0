/*
 * Success result pairing an ImagePainter with its LoadResult. getSource exposes the painter, and
 * equality, hash and string form use both fields.
 */
package unnamed;

public final class PainterSuccess implements SourceProvider {
    public final ImagePainter painter;
    // Coil's SuccessResult.
    public final coil3.request.SuccessResult result;

    public PainterSuccess(ImagePainter painter, coil3.request.SuccessResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final ImagePainter getSource() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterSuccess)) {
            return false;
        }
        PainterSuccess other = (PainterSuccess) obj;
        // Both fields are dereferenced directly, so a null painter or result throws here and in
        // hashCode.
        return this.painter.equals(other.painter) && this.result.equals(other.result);
    }

    @Override
    public final int hashCode() {
        // Hash is painter.hashCode() * 31 + result.hashCode(), matching equals over the same
        // fields.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        ImagePainter painter = this.painter;
        coil3.request.SuccessResult result = this.result;
        return "Success(painter=" + painter + ", result=" + result + ")";
    }
}
