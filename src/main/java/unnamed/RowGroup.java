/*
 * A value pair of a source string and a row, compared by both fields.
 */
package unnamed;

public final class RowGroup {
    public final String source;
    public final CueRecord row;

    public RowGroup(CueRecord row, String source) {
        this.source = source;
        this.row = row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RowGroup)) return false;
        RowGroup g = (RowGroup) o;
        // Equality of source goes through ge1.z, but hashCode calls source.hashCode directly, so
        // hashCode needs a non-null source.
        return Equality.z(this.source, g.source) && this.row.equals(g.row);
    }

    @Override
    public final int hashCode() { return this.row.hashCode() + (this.source.hashCode() * 31); }

    @Override
    public final String toString() { return "Group(source=" + this.source + ", row=" + this.row + ')'; }
}
