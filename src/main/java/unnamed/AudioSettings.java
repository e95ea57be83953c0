/*
 * What this device's decoders take, as the start installs it (TvApp binds smooth to
 * DeferredFactory.isSupportedCodec and softwareAudio to AudioHooks.audioHandler): smooth tells
 * whether a server video codec name has a hardware decoder here, softwareAudio lists the audio
 * formats the FFmpeg extension decodes in software.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AudioSettings {
    public static final AudioSettings instance = new AudioSettings();

    /** Lower-cased MIME types the hardware decoders take (ModeSupplier kind 17), read once. */
    public static final Lazy supportedMimeTypes = LazyKt.lazy(() -> CollectionUtils.toSet((Iterable) new ModeSupplier((byte) 17).invoke()));

    private AudioSettings() {
    }

    /** True when the codec plays on a hardware decoder; names this table doesn't know count as playable. */
    public boolean smooth(String codec) {
        String mime;
        switch (codec == null ? "" : codec.toLowerCase(Locale.ROOT)) {
            case "mpeg2": case "mpeg2video": mime = "video/mpeg2"; break;
            case "avc": case "avc1": case "h264": mime = "video/avc"; break;
            case "hevc": case "hvc1": case "h265": case "hev1": mime = "video/hevc"; break;
            case "vp9": mime = "video/x-vnd.on2.vp9"; break;
            case "av01": case "av1": mime = "video/av01"; break;
            default: return true;
        }
        return ((Set) supportedMimeTypes.getValue()).contains(mime);
    }

    /** FFmpeg names of the audio formats decoded in software (ModeSupplier kind 18). */
    public List softwareAudio() {
        return (List) new ModeSupplier((byte) 18).invoke();
    }
}
