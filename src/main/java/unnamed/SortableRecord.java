/*
 * Holds an immutable set of values describing one record and orders records by a long key. The
 * constructor is the only writer, and every field is final, so nothing changes after construction.
 */
package unnamed;

public abstract class SortableRecord implements Comparable {
    public final q31 source;
    public final long sizeBytes;
    public final int index;
    public final long sortKey;
    public final fk0 payload;
    public final String label;
    public final String path;
    public final String mimeType;
    public final long offset;
    public final long length;
    public final boolean enabled;

    public SortableRecord(String label, q31 source, long sizeBytes, int index, long sortKey, fk0 payload, String path, String mimeType, long offset, long length, boolean enabled) {
        this.label = label;
        this.source = source;
        this.sizeBytes = sizeBytes;
        this.index = index;
        this.sortKey = sortKey;
        this.payload = payload;
        this.path = path;
        this.mimeType = mimeType;
        this.offset = offset;
        this.length = length;
        this.enabled = enabled;
    }

    /**
     * The argument must be a boxed Long, not another record, or the cast throws
     * ClassCastException. Returns 1, -1 or 0 as sortKey is greater, smaller or equal; for example,
     * sortKey 5 against 3 gives 1.
     */
    @Override
    public final int compareTo(Object object) {
        Long other = (Long) object;
        long key = this.sortKey;
        if (key > other.longValue()) {
            return 1;
        }
        return key < other.longValue() ? -1 : 0;
    }
}
