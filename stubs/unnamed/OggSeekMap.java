/*
 * Stand-in for Media3's DefaultOggSeeker.OggSeekMap: the seek map of an Ogg stream once its
 * seeker knows the total granule count.
 */
package unnamed;

public final class OggSeekMap implements SeekMap {
    public final OggSeeker seeker;

    public OggSeekMap(OggSeeker seeker) {
        this.seeker = seeker;
    }
}
