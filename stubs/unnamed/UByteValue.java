/*
 * Stand-in for the boxed kotlin.UByte (an unsigned byte), which Java cannot build: Kotlin's box-impl
 * is not a Java name. Holds the raw byte that UByteSerializer reads and writes.
 */
package unnamed;

public final class UByteValue {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }
}
