/*
 * Holder of folded precondition checks (Guava/Media3 style). Holds the members its callers use.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.MediaItem;

public final class Preconditions {
    private Preconditions() {
    }

    // IllegalArgumentException when the expression is false.
    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    // NullPointerException naming the value (given first) when it is null.
    public static <T> T checkNotNull(String name, T value) {
        return com.google.common.base.Preconditions.checkNotNull(value, name);
    }

    // A music chart entry as a player item, or null without its library view or track ids: the
    // track's ids as media id, the view as "musicView", the cover under talbenex-artwork
    // (cover/{view}/{artwork}) and the length in milliseconds; admin is the mode it plays in.
    public static MediaItem toMediaItem(MusicTopEntry entry, boolean admin) {
        AccountId part = entry.part;
        CueRecord view = entry.view;
        if (part == null || view == null) {
            return null;
        }
        Uri artwork = entry.artwork == null ? null
                : new Uri.Builder().scheme("talbenex-artwork").authority("cover").appendPath(view.id).appendPath(entry.artwork).build();
        Long durationMs = entry.durationSec == null ? null : Math.round(entry.durationSec * 1000.0);
        return Factories.createPlayable(part, view.id, admin,
                SharedFunctions.buildMetadata(entry.title, entry.artist, entry.album, artwork, entry.code, durationMs));
    }

    // IllegalStateException with the message (Kotlin's check/error).
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // Kotlin's Result.throwOnFailure on a coroutine's resumed value: rethrows a failure's exception.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The signed-in frame SubtitleRenderer draws its content in: one group per account (key is the
     * user name), so another account starts from fresh remembered values; holder (the selected tab)
     * and source (the open-Music action) are already inside content.
     */
    public static void render(AppContainer container, String key, HandlerHolder holder, ActionRunnable source,
            ComposableBlock content, Composer composer, int changed) {
        composer.startMovableGroup(-1416234000, key);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
