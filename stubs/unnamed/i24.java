/*
 * Stand-in for Media3's TrackOutput: where an elementary stream reader sends its format, sample
 * bytes and sample metadata.
 */
package unnamed;

public interface i24 {
    // sampleMetadata: one sample of size bytes ending offset bytes before the data last written.
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);

    // format: the track's format.
    void d(Object format);

    // sampleData: takes length bytes from data's position.
    void f(int length, Sample data);
}
