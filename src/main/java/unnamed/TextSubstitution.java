/*
 * Pairs an original string with a mutable substitution, a flag for which of the two is shown, and
 * a cached yr2. All four fields are compared in equals and mixed into hashCode.
 */
package unnamed;

public final class TextSubstitution {
    public final String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public yr2 layoutCache;

    public TextSubstitution(String original, String substitution) {
        super();
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution TextSubstitutionVar = (TextSubstitution) other;
        if (!Equality.z(this.original, TextSubstitutionVar.original)) {
            return false;
        }
        if (!Equality.z(this.substitution, TextSubstitutionVar.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != TextSubstitutionVar.isShowingSubstitution) {
            return false;
        }
        if (!Equality.z(this.layoutCache, TextSubstitutionVar.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the ki2 helpers with multiplier 31 over original, substitution and the
        // flag, then adds the cache's hash, or 0 when the cache is null. A null original throws
        // here. Because the last three fields are mutable and hashed, changing them while the
        // object sits in a hash collection breaks its lookup.
        int i = ki2.c(ki2.a(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        yr2 layoutCache = this.layoutCache;
        return i + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
