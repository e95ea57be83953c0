/*
 * Stand-in for Media3's DecoderInputBuffer as SampleReader.readData takes it: the buffer a
 * sample stream fills with one sample.
 */
package unnamed;

public class InputBuffer {
    // Buffer flags (C.BUFFER_FLAG_*), such as 4 for end of stream.
    public int flags;
}
