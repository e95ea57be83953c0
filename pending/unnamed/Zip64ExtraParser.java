/*
 * Callback run once per extra-field record of a zip entry, given the record's header id and data
 * size, and reading from source. Id 1, zip64 extended info, may appear only once and must be at
 * least requiredSize bytes. Id 10, NTFS, skips 4 bytes and passes the rest to a reader that fills
 * the three time holders. Other ids read nothing here. A bad record calls Log2.m with the reason
 * and returns null; otherwise bi4.a is returned.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class Zip64ExtraParser implements ComposeFunction {
    public final d83 zip64Seen;
    public final long requiredSize;
    public final g83 entrySize;
    public final j53 source;
    public final g83 compressedSize;
    public final g83 headerOffset;
    public final Ref.ObjectRef modifiedTime;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef creationTime;

    public Zip64ExtraParser(d83 zip64Seen, long requiredSize, g83 entrySize, j53 source, g83 compressedSize, g83 headerOffset, Ref.ObjectRef modifiedTime, Ref.ObjectRef accessTime, Ref.ObjectRef creationTime) {
        this.zip64Seen = zip64Seen;
        this.requiredSize = requiredSize;
        this.entrySize = entrySize;
        this.source = source;
        this.compressedSize = compressedSize;
        this.headerOffset = headerOffset;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.creationTime = creationTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        int id = (Integer) headerId;
        long size = (Long) dataSize;
        j53 source = this.source;
        if (id == 1) {
            d83 zip64Seen = this.zip64Seen;
            if (zip64Seen.a) {
                Log2.m("bad zip: zip64 extra repeated");
                return null;
            }
            // The flag is set before the size check, so a short record still makes any later id 1
            // count as repeated.
            zip64Seen.a = true;
            if (size < this.requiredSize) {
                Log2.m("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value stored in the zip64 extra field
            g83 entrySize = this.entrySize;
            long entryValue = entrySize.a;
            // Values are read from source in the standard field order: entry size, compressed
            // size, header offset. A read happens only for a field that holds the marker.
            entrySize.a = entryValue == 4294967295L ? source.k() : entryValue;
            g83 compressedSize = this.compressedSize;
            long compressedValue = compressedSize.a;
            compressedSize.a = compressedValue == 4294967295L ? source.k() : 0L;
            g83 headerOffset = this.headerOffset;
            headerOffset.a = headerOffset.a == 4294967295L ? source.k() : 0L;
        } else if (id == 10) {
            if (size < 4L) {
                Log2.m("bad zip: NTFS extra too short");
                return null;
            }
            source.v(4L);
            // For example, a 36-byte NTFS record skips 4 bytes and hands the remaining 32 to the
            // reader.
            ComposeTextStyle.v(source, (int) (size - 4L), new ms4(this.modifiedTime, source, this.accessTime, this.creationTime));
        }
        return bi4.a;
    }
}
