/*
 * The shrunk holder n72: its range members (Kotlin's coerceIn for double, float, int and long),
 * each handing on to kotlin.ranges.RangesKt. Callers: MediaMapper (l), PlaybackUtils (m),
 * MusicScreensKt2 (n), PlaybackResolver (p).
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class n72 {
    private n72() {
    }

    public static double l(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlinx's SupervisorJob() with no parent (the music code's scopes start from one). */
    public static kotlinx.coroutines.CompletableJob f() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * The browse screen's header: one focusable row per sheet (source, sort, region, genres; the
     * first holds the browser's focus requester) that opens it through onOpenSheet, the poster
     * size down and up through onPosterSize, and, when given, the session panel and favorites
     * toggles.
     */
    public static void g(BrowseState state, cl focus, Transform2 onOpenSheet, Transform2 onPosterSize, Action onOpenPanel,
            Action onToggleFavorites, Composer composer, int changed) {
        MediaSource source = state.selectedSource;
        String sourceLabel = source != null ? SourceLabels.label(source) : "\uc18c\uc2a4";
        q80.d(sourceLabel, false, ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, focus.requester),
                () -> onOpenSheet.invoke(BrowseSheet.LIBRARY), composer, 0);
        q80.d(state.sortOption.label, false, IdentityModifier.INSTANCE, () -> onOpenSheet.invoke(BrowseSheet.SORT), composer, 0);
        q80.d(state.region != null ? String.valueOf(state.region) : "\uc9c0\uc5ed", false, IdentityModifier.INSTANCE,
                () -> onOpenSheet.invoke(BrowseSheet.REGION), composer, 0);
        q80.d("\uc7a5\ub974", !state.selectedGenres.isEmpty(), IdentityModifier.INSTANCE, () -> onOpenSheet.invoke(BrowseSheet.GENRE), composer, 0);
        q80.d("-", false, IdentityModifier.INSTANCE, () -> onPosterSize.invoke(n(state.posterSize - 1, 0, 8)), composer, 0);
        q80.d("+", false, IdentityModifier.INSTANCE, () -> onPosterSize.invoke(n(state.posterSize + 1, 0, 8)), composer, 0);
        if (onOpenPanel != null) {
            q80.d("\uc138\uc158", false, IdentityModifier.INSTANCE, onOpenPanel, composer, 0);
        }
        if (onToggleFavorites != null) {
            q80.d("\uc990\uaca8\ucc3e\uae30", false, IdentityModifier.INSTANCE, onToggleFavorites, composer, 0);
        }
    }

    /** TextFieldValue's selected text (getSelectedText). */
    public static xc s(ry3 value) {
        return value.a.subSequence(TextRanges.min(value.b), TextRanges.max(value.b));
    }

    /** getTextBeforeSelection: at most maxChars characters before the selection. */
    public static xc u(ry3 value, int maxChars) {
        int end = TextRanges.min(value.b);
        return value.a.subSequence(Math.max(0, end - maxChars), end);
    }

    /** getTextAfterSelection: at most maxChars characters after the selection. */
    public static xc t(ry3 value, int maxChars) {
        int start = TextRanges.max(value.b);
        return value.a.subSequence(start, Math.min(value.a.b.length(), start + maxChars));
    }
}
