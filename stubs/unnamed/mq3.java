/*
 * Stand-in for the seek map that Media3's StartOffsetExtractorOutput builds: it wraps the
 * extractor's seek map for an output whose positions start at an offset (a ForwardingSeekMap).
 */
package unnamed;

public final class mq3 implements SeekMap {
    public final Object owner;
    public final SeekMap seekMap;
    public final SeekMap delegate;

    public mq3(Object owner, SeekMap seekMap, SeekMap delegate) {
        this.owner = owner;
        this.seekMap = seekMap;
        this.delegate = delegate;
    }
}
