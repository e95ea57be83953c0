/*
 * Writes and seeks numbered fields in a parcel. Each field is a size int, a field-number int and
 * its payload, and the size counts from the size int itself. writeField opens a field and
 * back-fills the previous field's size, seekToField walks those sizes forward within start..end,
 * and createChild makes a nested writer that shares the parcel and the three sinks. position,
 * currentField and nextField carry the cursor between calls.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends BaseWriter {
    public final int end;
    public final String prefix;
    public final Parcel parcel;
    public final int start;
    public final SparseIntArray positions;
    public int position;
    public int currentField;
    public int nextField;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new FieldSink(), new FieldSink(), new FieldSink());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix, FieldSink sink, FieldSink nameSink, FieldSink valueSink) {
        super(sink, nameSink, valueSink);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
        this.positions = new SparseIntArray();
        this.currentField = -1;
        this.nextField = -1;
    }

    @Override
    public final ParcelWriter createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // A writer that has not moved from start bounds its child by its own end; otherwise the
        // child ends at the current position.
        if (i == this.start) {
            i = this.end;
        }
        return new ParcelWriter(parcel, dataPosition, i, StringConcat.finishWith(new StringBuilder(), this.prefix, "  "), this.sink, this.nameSink, this.valueSink);
    }

    // Skips size-prefixed fields until the requested one is found or passed
    @Override
    public final boolean seekToField(int number) {
        int compareTo;
        while (this.position < this.end) {
            // Field numbers are compared by their decimal strings: with nextField 5 and number 2,
            // "5" sorts after "2", so the search stops with false.
            compareTo = String.valueOf(this.nextField).compareTo(String.valueOf(number));
            if (compareTo != 0) {
                if (compareTo > 0) {
                    return false;
                }
                Parcel parcel = this.parcel;
                parcel.setDataPosition(this.position);
                int readInt = parcel.readInt();
                this.nextField = parcel.readInt();
                this.position += readInt;
            } else {
                return true;
            }
        }
        return String.valueOf(this.nextField).compareTo(String.valueOf(number)) == 0;
    }

    // Back-fills the size of the previous field, then writes a placeholder size and the new field number
    @Override
    public final void writeField(int number) {
        int i = this.currentField;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i >= 0) {
            int i2 = sparseIntArray.get(i);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            // Example: if the previous field opened at 100 and data is now at 140, then 40 is
            // written at 100 and the cursor returns to 140.
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = number;
        sparseIntArray.put(number, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(number);
    }
}
