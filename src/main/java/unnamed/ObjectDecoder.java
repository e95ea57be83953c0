/*
 * Decodes a typed binary value stream from a Sample parser into Java objects. readValue switches
 * on a type code and recurses for maps and lists, while readString reads length-prefixed strings
 * and readMap reads counted maps. Map entries and list items whose value decodes to null are
 * dropped.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ObjectDecoder extends DecoderBase {

    public long[] durations;
    public long[] timestamps;
    public long timestamp;

    public ObjectDecoder(Object obj) {
        super(obj);
    }

    /**
     * Type codes: 0 is a double from 64 raw bits, 1 is a boolean that is true when the next type
     * byte equals 1, 2 is a string, 3 is a map ended by a type code of 9, 8 is a counted map, 10
     * is a counted list, and 11 is a date. Any other code returns null.
     */
    public static Serializable readValue(int i, Sample parser) {
        if (i == 0) {
            return Double.longBitsToDouble(parser.readLong());
        }
        if (i == 1) {
            return parser.readType() == 1;
        }
        if (i == 2) {
            return readString(parser);
        }
        if (i == 3) {
            HashMap map = new HashMap();
            while (true) {
                // The key is read before its type, so the end marker comes after one more key
                // string, which is then discarded.
                String string = readString(parser);
                int type2 = parser.readType();
                if (type2 == 9) {
                    return map;
                }
                Serializable obj = readValue(type2, parser);
                if (obj != null) {
                    map.put(string, obj);
                }
            }
        } else if (i == 8) {
            return readMap(parser);
        } else {
            if (i == 10) {
                int count = parser.readCount();
                ArrayList arrayList = new ArrayList(count);
                for (int i2 = 0; i2 < count; i2++) {
                    Serializable obj2 = readValue(parser.readType(), parser);
                    if (obj2 != null) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            } else if (i != 11) {
                return null;
            } else {
                // The date is stored as a double count of milliseconds and truncated to long; the
                // two bytes after it are skipped.
                Date date = new Date((long) Double.longBitsToDouble(parser.readLong()));
                parser.skip(2);
                return date;
            }
        }
    }

    /**
     * The HashMap is sized from the count, and each entry is a key string followed by a typed
     * value.
     */
    public static HashMap readMap(Sample parser) {
        int count = parser.readCount();
        HashMap map = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String string = readString(parser);
            Serializable obj = readValue(parser.readType(), parser);
            if (obj != null) {
                map.put(string, obj);
            }
        }
        return map;
    }

    /**
     * Reads the length, remembers the start position, advances past the bytes, and then builds the
     * string from that slice with the platform default charset.
     */
    public static String readString(Sample parser) {
        int length = parser.readLength();
        int i = parser.position;
        parser.skip(length);
        return new String(parser.data, i, length);
    }
}
