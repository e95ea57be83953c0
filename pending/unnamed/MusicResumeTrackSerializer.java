/*
 * Serializer for an eight-element MusicResumeTrack structure, with element order fixed by the
 * descriptor. deserialize reads elements in whatever order the reader reports them, records each
 * one in a bitmask, and passes the mask and values to the constructor. serialize always writes the
 * first three elements and writes the five optional ones only when they are non-null or the writer
 * asks for defaults. childSerializers returns the per-element codecs in the same index order.
 */
package unnamed;

public final class MusicResumeTrackSerializer implements StructSerializer {
    public static final MusicResumeTrackSerializer INSTANCE = new MusicResumeTrackSerializer();
    private static final StructDescriptor descriptor;

    static {
        // Elements are added in index order 0 to 7; deserialize, serialize and childSerializers
        // must use the same indexes. The boolean marks an element optional: viewKey, mediaId and
        // title are required, the rest optional.
        DescriptorBuilder builder = new DescriptorBuilder("com.talbenex.core.music.MusicResumeTrack", INSTANCE, 8);
        builder.addElement("viewKey", false);
        builder.addElement("mediaId", false);
        builder.addElement("title", false);
        builder.addElement("artist", true);
        builder.addElement("album", true);
        builder.addElement("artwork", true);
        builder.addElement("code", true);
        builder.addElement("durationMs", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(DataReader decoder) {
        StructDescriptor descriptor = MusicResumeTrackSerializer.descriptor;
        RowValueReader reader = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been read
        int seen = 0;
        String viewKey = null;
        String mediaId = null;
        String title = null;
        String artist = null;
        String album = null;
        String artwork = null;
        String code = null;
        Long durationMs = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop, and any index outside 0 to 7 throws.
            int index = reader.nextIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    viewKey = reader.readString(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    mediaId = reader.readString(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // Each nullable read also receives the value held so far, which is null unless
                    // the element was already read.
                    title = (String) reader.readNullable(descriptor, 2, StringCodec.INSTANCE, title);
                    seen |= 4;
                    continue;
                case 3:
                    artist = (String) reader.readNullable(descriptor, 3, StringCodec.INSTANCE, artist);
                    seen |= 8;
                    continue;
                case 4:
                    album = (String) reader.readNullable(descriptor, 4, StringCodec.INSTANCE, album);
                    seen |= 0x10;
                    continue;
                case 5:
                    artwork = (String) reader.readNullable(descriptor, 5, StringCodec.INSTANCE, artwork);
                    seen |= 0x20;
                    continue;
                case 6:
                    code = (String) reader.readNullable(descriptor, 6, StringCodec.INSTANCE, code);
                    seen |= 0x40;
                    continue;
                case 7:
                    durationMs = (Long) reader.readNullable(descriptor, 7, LongCodec.INSTANCE, durationMs);
                    seen |= 0x80;
                    continue;
                default:
                    throw new UnexpectedIndexException(index);
            }
        }
        reader.endStructure(descriptor);
        // Unread elements reach the constructor as null, with their bits clear in seen.
        return new MusicResumeTrack(seen, viewKey, mediaId, title, artist, album, artwork, code, durationMs);
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        StringCodec strings = StringCodec.INSTANCE;
        // Title is required yet uses a nullable codec, so it must be present but may hold null.
        return new FieldSerializer[]{strings, strings, ComposeRememberLambda.nullable(strings), ComposeRememberLambda.nullable(strings), ComposeRememberLambda.nullable(strings), ComposeRememberLambda.nullable(strings), ComposeRememberLambda.nullable(strings), ComposeRememberLambda.nullable(LongCodec.INSTANCE)};
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(DataWriter encoder, Object value) {
        MusicResumeTrack track = (MusicResumeTrack) value;
        // The track is null-checked before any field is read.
        track.getClass();
        StructDescriptor descriptor = MusicResumeTrackSerializer.descriptor;
        DataWriter writer = encoder.beginStructure(descriptor);
        String viewKey = track.viewKey;
        Long durationMs = track.durationMs;
        String code = track.code;
        String artwork = track.artwork;
        String album = track.album;
        String artist = track.artist;
        writer.writeString(descriptor, 0, viewKey);
        writer.writeString(descriptor, 1, track.mediaId);
        StringCodec strings = StringCodec.INSTANCE;
        // Title is required, so it is written even when null.
        writer.writeNullable(descriptor, 2, strings, track.title);
        // An optional field is left out when it is null, unless the writer wants defaults encoded;
        // a track with no artist skips index 3.
        if (writer.shouldEncodeDefaults(descriptor) || artist != null) {
            writer.writeNullable(descriptor, 3, strings, artist);
        }
        if (writer.shouldEncodeDefaults(descriptor) || album != null) {
            writer.writeNullable(descriptor, 4, strings, album);
        }
        if (writer.shouldEncodeDefaults(descriptor) || artwork != null) {
            writer.writeNullable(descriptor, 5, strings, artwork);
        }
        if (writer.shouldEncodeDefaults(descriptor) || code != null) {
            writer.writeNullable(descriptor, 6, strings, code);
        }
        if (writer.shouldEncodeDefaults(descriptor) || durationMs != null) {
            writer.writeNullable(descriptor, 7, LongCodec.INSTANCE, durationMs);
        }
        writer.endStructure(descriptor);
    }
}
