/*
 * Stand-in for androidx.collection's ScatterSet: elements in open-addressed slots, with one
 * metadata byte per slot packed eight to a long (a byte below 0x80 marks a full slot).
 */
package unnamed;

public class ObjectSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
