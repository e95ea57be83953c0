/*
 * Player error codes (Media3's PlaybackException codes) that mean this device cannot play the
 * video at all: its container or codecs are unsupported, or the decoder cannot be set up for the
 * format. PlayerListener ends playback with a message for these instead of trying to recover.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UnplayableCodes {
    public static final Set<Integer> codes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED)));

    private UnplayableCodes() {
    }
}
