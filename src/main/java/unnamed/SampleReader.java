/*
 * Contract for a source of samples that can be read, skipped and polled.
 */
package unnamed;

public interface SampleReader {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatSlot formatSlot, InputBuffer buffer, int flags);

    int skipData(long positionUs);
}
