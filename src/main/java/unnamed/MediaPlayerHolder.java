/*
 * A small holder merged from several roles, told apart by kind; each role keeps its values in
 * primary, secondary and tertiary:
 * - kind 0, a file store (CounterRepository's saved state): secondary is the target file and
 *   tertiary the temporary file a new state is written and synced to before it is moved over the
 *   target (ResumableTask kind 8).
 * - kind 1, a music loader (MusicLibraryRepository's album and playlist loaders): primary the
 *   library-source resolver, secondary the ApiClient, tertiary the prefetch task it runs.
 * - kind 2, a session socket holder (PlaybackSession): the session id in primary, the socket's
 *   send function in sender, and the account the holder is bound to (null when unbound).
 * - kind 4, an audio transcode endpoint (PlaybackResolver): primary the duration in
 *   milliseconds (or null), secondary the ticket endpoint path (MusicUtils resolves stream URLs
 *   against it), tertiary the audio stream index (or null; HlsStreamLoader sends it).
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class MediaPlayerHolder {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /** Kind 2: sends one message on the session's socket. */
    public final Function1 sender;
    /** Kind 2: the account the holder is bound to, null until bound and after a stop. */
    public Object accountId;

    /** A file store over file (kind 0); the temporary file sits beside it with ".tmp" added. */
    public MediaPlayerHolder(File file) {
        this((byte) 0, null, file, new File(file.getPath() + ".tmp"), null);
    }

    /** A music loader running task with resolver and apiClient (kind 1). */
    public MediaPlayerHolder(Object resolver, Object apiClient, Object task) {
        this((byte) 1, resolver, apiClient, task, null);
    }

    /** A session socket holder for the session id, sending through sender (kind 2). */
    public MediaPlayerHolder(String id, Function1 sender) {
        this((byte) 2, id, null, null, sender);
    }

    /** An audio transcode endpoint (kind 4 is the only kind callers pass here). */
    public MediaPlayerHolder(String endpoint, Integer index, Long durationMs, byte kind) {
        this(kind, durationMs, endpoint, index, null);
    }

    /** Kind 1: the ApiClient the music loader calls (RadioStarter posts through it). */
    public Object getClient() {
        return secondary;
    }

    private MediaPlayerHolder(byte kind, Object primary, Object secondary, Object tertiary, Function1 sender) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.sender = sender;
    }

    /**
     * Kind 2: a presence message of the given type ("stop", ...) for the track (an AccountId, as
     * its media id) at the position in milliseconds (or null), tagged with the session id.
     */
    public JsonObject buildMessage(String type, Object track, Long positionMs) {
        JsonBuilder builder = new JsonBuilder();
        builder.put(JsonElementKt.JsonPrimitive(type), "type");
        builder.put(JsonElementKt.JsonPrimitive((String) primary), "session_id");
        if (track instanceof AccountId) {
            builder.put(JsonElementKt.JsonPrimitive(((AccountId) track).format()), "track");
        }
        if (positionMs != null) {
            builder.putLong("position_ms", positionMs);
        }
        return builder.build();
    }

    /**
     * Kind 0: the saved state (a PersistedState) read back from the target file, or null when
     * there is none or it cannot be read.
     */
    public Object readSnapshot() {
        try {
            String text = new String(Files.readAllBytes(((File) secondary).toPath()), StandardCharsets.UTF_8);
            return Json.Default.decodeFromString(PersistedState.serializer(), text);
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException covers kotlinx.serialization's SerializationException (a bad file).
            return null;
        }
    }

    /**
     * Kind 0: the saved state read back under the store's lock, so a read never overlaps the
     * write that moves the temporary file over the target (ContinuationState is its frame).
     */
    public Object withLock(kotlin.coroutines.Continuation continuation) {
        synchronized (this) {
            return readSnapshot();
        }
    }

    /**
     * Kind 1: runs the loader's task (a suspend function of no arguments) and hands its result,
     * or its suspension, straight back to the caller (ReadContinuation is its frame).
     */
    public Object runAndRelease(kotlin.coroutines.Continuation continuation) {
        return ((Function1) tertiary).invoke(continuation);
    }

    /**
     * Kind 4: whether the transcoded track reaches the offset in milliseconds; a track of unknown
     * duration is taken to reach every non-negative offset (ResultContinuation is its frame).
     */
    public Object isTrackAvailable(long offsetMs, kotlin.coroutines.Continuation continuation) {
        Long durationMs = (Long) primary;
        return offsetMs >= 0 && (durationMs == null || offsetMs < durationMs);
    }

    /**
     * Kind 2: whether the session is bound, and bound to user's account when a user is given
     * (ResumeContinuation is its frame).
     */
    public Object isSessionValid(SessionUser user, kotlin.coroutines.Continuation continuation) {
        Object bound = accountId;
        return bound != null && (user == null || bound.equals(user.accountId));
    }
}
