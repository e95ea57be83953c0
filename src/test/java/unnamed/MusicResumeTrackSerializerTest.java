/*
 * The saved music queue's track format: a track written with MusicResumeTrackSerializer reads back
 * the same, optional fields may be left out, and a track without a required field is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.talbenex.core.music.MusicResumeTrack;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class MusicResumeTrackSerializerTest {
    private static final MusicResumeTrackSerializer SERIALIZER = MusicResumeTrackSerializer.INSTANCE;

    @Test
    public void savedTrackReadsBackTheSame() {
        MusicResumeTrack track = new MusicResumeTrack("view-7", "lib:12:34", "Song", "Artist", "Album",
                "/covers/9.jpg", "FLAC", 215000L);
        String text = Json.Default.encodeToString(SERIALIZER, track);
        assertEquals(track, Json.Default.decodeFromString(SERIALIZER, text));
    }

    @Test
    public void optionalFieldsMayBeMissingButRequiredOnesMayNot() {
        MusicResumeTrack track = (MusicResumeTrack) Json.Default.decodeFromString(SERIALIZER,
                "{\"viewKey\":\"v\",\"mediaId\":\"m\",\"title\":null}");
        assertEquals("m", track.mediaId);
        assertNull(track.durationMs);
        try {
            Json.Default.decodeFromString(SERIALIZER, "{\"viewKey\":\"v\",\"mediaId\":\"m\"}");
            fail("a track without its title was accepted");
        } catch (SerializationException expected) {
            // the title is required even though it may be null
        }
    }
}
