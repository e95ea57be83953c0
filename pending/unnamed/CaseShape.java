/*
 * Builds an outline for any size by taking the u8 from w8.a(), closing its android Path and
 * wrapping it in tq2; the size, direction and density arguments do not affect the result. Equality
 * compares the lambda field by reference, and hashCode comes from that same field, so equal
 * instances always share a hash.
 */
package unnamed;

import android.graphics.Path;

public final class CaseShape implements tj3 {
    public final f10 lambda;

    public CaseShape(f10 lambda) {
        super();
        this.lambda = lambda;
    }

    @Override
    public final b92 a(long size, LayoutDirection layoutDirection, PixelDensity density) {
        u8 path = w8.a();
        Path pathVar = path.a;
        pathVar.close();
        pathVar.close();
        return new tq2(path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            CaseShape other2;
            if (other instanceof CaseShape) {
                other2 = (CaseShape) other;
            } else {
                other2 = null;
            }
            if ((other2 != null ? other2.lambda : null) != this.lambda) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return lambda.hashCode();
    }
}
