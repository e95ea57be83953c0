/*
 * Serializer for an eight-element MusicResumeTrack structure, with element order fixed by the
 * descriptor. deserialize reads elements in whatever order the reader reports them, records each
 * one in a bitmask, and passes the mask and values to the constructor. serialize always writes the
 * first three elements and writes the five optional ones only when they are non-null or the writer
 * asks for defaults. childSerializers returns the per-element codecs in the same index order.
 */
package unnamed;

import com.talbenex.core.music.MusicResumeTrack;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MusicResumeTrackSerializer implements GeneratedSerializer {
    public static final MusicResumeTrackSerializer INSTANCE = new MusicResumeTrackSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements are added in index order 0 to 7; deserialize, serialize and childSerializers
        // must use the same indexes. The boolean marks an element optional: viewKey, mediaId and
        // title are required, the rest optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.talbenex.core.music.MusicResumeTrack", INSTANCE, 8);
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
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MusicResumeTrackSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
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
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    viewKey = reader.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    mediaId = reader.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // Each nullable read also receives the value held so far, which is null unless
                    // the element was already read.
                    title = (String) reader.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), title);
                    seen |= 4;
                    continue;
                case 3:
                    artist = (String) reader.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), artist);
                    seen |= 8;
                    continue;
                case 4:
                    album = (String) reader.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), album);
                    seen |= 0x10;
                    continue;
                case 5:
                    artwork = (String) reader.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), artwork);
                    seen |= 0x20;
                    continue;
                case 6:
                    code = (String) reader.decodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), code);
                    seen |= 0x40;
                    continue;
                case 7:
                    durationMs = (Long) reader.decodeNullableSerializableElement(descriptor, 7, BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE), durationMs);
                    seen |= 0x80;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // Unread elements reach the constructor as null, with their bits clear in seen.
        return new MusicResumeTrack(seen, viewKey, mediaId, title, artist, album, artwork, code, durationMs);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer strings = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Title is required yet uses a nullable codec, so it must be present but may hold null.
        return new KSerializer[]{strings, strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE))};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicResumeTrack track = (MusicResumeTrack) value;
        // The track is null-checked before any field is read.
        track.getClass();
        SerialDescriptor descriptor = MusicResumeTrackSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        String viewKey = track.viewKey;
        Long durationMs = track.durationMs;
        String code = track.code;
        String artwork = track.artwork;
        String album = track.album;
        String artist = track.artist;
        writer.encodeStringElement(descriptor, 0, viewKey);
        writer.encodeStringElement(descriptor, 1, track.mediaId);
        KSerializer strings = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Title is required, so it is written even when null.
        writer.encodeNullableSerializableElement(descriptor, 2, strings, track.title);
        // An optional field is left out when it is null, unless the writer wants defaults encoded;
        // a track with no artist skips index 3.
        if (writer.shouldEncodeElementDefault(descriptor, 3) || artist != null) {
            writer.encodeNullableSerializableElement(descriptor, 3, strings, artist);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 4) || album != null) {
            writer.encodeNullableSerializableElement(descriptor, 4, strings, album);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 5) || artwork != null) {
            writer.encodeNullableSerializableElement(descriptor, 5, strings, artwork);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 6) || code != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, strings, code);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 7) || durationMs != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE), durationMs);
        }
        writer.endStructure(descriptor);
    }
}
