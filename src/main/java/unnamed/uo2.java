/*
 * Merged small class selected by kind. Kind 9 is the setup data of an Ogg stream reader (Media3
 * StreamReader.SetupData): the format and seeker its headers set up.
 */
package unnamed;

public final class uo2 {
    public final byte kind;
    public final boolean flag;
    // Kind 9: the track format and the Ogg seeker read from the stream headers.
    public Object format;
    public SeekableExtractor seeker;

    public uo2(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
