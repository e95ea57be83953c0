/*
 * An immutable two-way map over one flat array that holds keys and values together. The public
 * constructor builds two hash lookup tables, column 0 for keys and column 1 for values. It then
 * creates a second instance, the inverse, that shares the same array and reads it from the value
 * side. get, the entry views and values all pick the column through isView.
 */
package unnamed;

import java.util.Collection;

public final class RegularMap extends ra1 {
    /**
     * The empty map is its own inverse and has no lookup table.
     */
    public static final RegularMap EMPTY = new RegularMap();

    public final transient RegularMap inverse;

    public final transient Object keyTable;

    public final transient Object[] table;

    public final transient int size;

    // True for the inverse view, which reads the shared table from the value side.
    public final transient boolean isView;

    public RegularMap() {
        super();
        this.keyTable = null;
        this.table = new Object[0];
        this.isView = false;
        this.size = 0;
        this.inverse = this;
    }

    public RegularMap(int size, Object[] table) {
        super();
        this.table = table;
        this.size = size;
        this.isView = false;
        // Maps of size 0 or 1 request a table size of 0.
        int chooseTableSize = size >= 2 ? za1.h(size) : 0;
        // buildTable signals failure by returning an Object[] whose element 2 is an ErrorHolder;
        // that error is thrown, so no map is ever built over bad data.
        Object tmpLookupTable0 = HashTables.buildTable(table, size, chooseTableSize, 0);
        if (tmpLookupTable0 instanceof Object[]) {
            throw ((ErrorHolder) ((Object[]) tmpLookupTable0)[2]).toException();
        }
        this.keyTable = tmpLookupTable0;
        Object tmpLookupTable1 = HashTables.buildTable(table, size, chooseTableSize, 1);
        if (tmpLookupTable1 instanceof Object[]) {
            throw ((ErrorHolder) ((Object[]) tmpLookupTable1)[2]).toException();
        }
        // The inverse gets the value-side table, and this instance is passed as its inverse, so
        // each side points back to the other.
        this.inverse = new RegularMap(tmpLookupTable1, table, size, this);
    }

    // Builds the inverse view over the same table.
    public RegularMap(Object keyTable, Object[] table, int size, RegularMap inverse) {
        this.keyTable = keyTable;
        this.table = table;
        this.isView = true;
        this.size = size;
        this.inverse = inverse;
    }

    @Override
    public final RegularEntrySet b() {
        // Column offset 1 makes the entries read value-first for the inverse.
        return new RegularEntrySet(this, this.table, this.isView ? 1 : 0, this.size);
    }

    @Override
    public final RegularEntryList c() {
        return new RegularEntryList(this, new EntryArray(table, isView ? 1 : 0, size));
    }

    @Override
    public final ha1 e_2() {
        // Both e_2 and values return the inverse's entry list, created on first use and cached in
        // its field b, so they share one instance.
        RegularMap inverse = this.inverse;
        za1 keys = inverse.b;
        if (keys == null) {
            keys = inverse.c();
            inverse.b = keys;
        }
        return keys;
    }

    @Override
    public final Object get(Object p1) {
        int size = this.size;
        boolean view = this.isView;
        // Lookup uses this side's table and column, so on the inverse the key argument is matched
        // against values.
        Object sub = HashTables.lookup(this.keyTable, table, size, view ? 1 : 0, p1);
        return sub != null ? sub : null;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        RegularMap inverse = this.inverse;
        za1 keys = inverse.b;
        if (keys == null) {
            keys = inverse.c();
            inverse.b = keys;
        }
        return keys;
    }
}
