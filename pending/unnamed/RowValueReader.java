/*
 * Declares typed reads of one column index from either a Row or a Cursor, serializer-driven object
 * reads that take a fallback value, and count and clear operations on a Row.
 */
package unnamed;

public interface RowValueReader {
    Object readObject(Row row, int i, KSerializer kSerializer, Object obj);

    char getChar(Cursor cursor, int i);

    Blob getBlob(Cursor cursor, int i);

    float getFloat(Cursor cursor, int i);

    byte getByte(Cursor cursor, int i);

    short getShort(Cursor cursor, int i);

    int getInt(Row row, int i);

    long getLong(Row row, int i);

    double getDouble(Row row, int i);

    boolean getBoolean(Row row, int i);

    String getString(Row row, int i);

    Object getObject(Row row, int i, KSerializer kSerializer, Object obj);

    int getCount(Row row);

    void clear(Row row);
}
