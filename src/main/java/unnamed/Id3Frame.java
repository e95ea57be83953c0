/* An ID3 frame read from MP4 metadata (Media3's Id3Frame): the frames MusicUtils builds extend it. */
package unnamed;

public abstract class Id3Frame extends androidx.media3.extractor.metadata.id3.Id3Frame {
    protected Id3Frame(String id) {
        super(id);
    }
}
