/*
 * Holder of static helpers the code calls as ComposeLazyRow.x; createScope is kotlinx's
 * CoroutineScope(context): it adds a Job when the context has none, so the scope can be cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ComposeLazyRow {
    private ComposeLazyRow() {
    }

    /** Compose UI's RectangleShape (no rounding), as the compiled screens read it here. */
    public static final ComposeShape rectangleShape = Shapes.rectangle;
    // The same RectangleShape as PlaylistControls' divider reads it.
    public static final RoundedShape defaultShape = Shapes.rectangle;

    public static AppCoroutineScope createScope(CoroutineContext context) {
        return new AppCoroutineScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    // CoroutineContext.get(key) on a scope's context (MultiFunction kind 26 finds a stream's child this way).
    public static Object findChild(Object scope, Object key) {
        return scope instanceof kotlinx.coroutines.CoroutineScope && key instanceof kotlin.coroutines.CoroutineContext.Key
                ? ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext().get((kotlin.coroutines.CoroutineContext.Key) key)
                : null;
    }

    // --- Kotlin stdlib collection builders under this name (handing on to kotlin.collections). ---

    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> java.util.List<T> asList(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    // Kotlin's "Index overflow has happened." ArithmeticException of forEachIndexed and friends.
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // listOf(element): a one-element list.
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // The list's last index (size - 1).
    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    // remember { FocusRequester() } and the composite-key step, as FloatHashing has them.
    public static ComposeColorDefault e(Composer composer) {
        return FloatHashing.rememberColors(composer);
    }

    public static void q(int hash, Composer composer, Object setter, Composer same) {
        FloatHashing.applyCompositeKey(hash, composer, setter, same);
    }

    /**
     * The player's track menu as ContentLambda3 composes it: an option sheet listing the audio
     * choices (when there are two or more, PlayerListener.onTracksChanged) and the subtitle entries
     * ending with 자막 끄기 (SubtitlePlaybackController.updateSubtitles2) and then the subtitle size,
     * as the menu's state had them, each list with the entry the player selects now as its chosen one. A choice goes to
     * onAudio or onSubtitle with its index and closes the menu; back closes it. playerFocus is the
     * player surface's focus requester (the menu gives focus back to it).
     */
    public static void renderContent(SubtitlePlaybackController controller, SubtitleConfig menu, ComposeColorDefault playerFocus,
            Transform2 onAudio, Transform2 onSubtitle, Composer composer, int changed) {
        PlayerUiState shown = menu.state;
        java.util.List<OptionGroup> groups = new java.util.ArrayList<>();
        java.util.List<?> audio = shown.track.audioChoices;
        if (!audio.isEmpty()) {
            groups.add(new OptionGroup("오디오", labels(audio), SubtitleConfig.selectedIndex(audio), menu.choosing(onAudio)));
        }
        java.util.List<?> captions = shown.captions;
        if (!captions.isEmpty()) {
            groups.add(new OptionGroup("자막", labels(captions), SubtitleConfig.selectedIndex(captions), menu.choosing(onSubtitle)));
            // The subtitle size (PlaybackSettings.ENTRIES), set through the view model's settings
            // controller and saved for the profile (ControlActionHandler kind 21).
            groups.add(new OptionGroup("자막 크기", PlaybackSettings.ENTRIES, shown.track.size, menu.choosing(
                    new ControlActionHandler(1, controller, SubtitlePlaybackController.class, "setSubtitleSize", "setSubtitleSize(I)V", 0, (byte) 21))));
        }
        q80.x("자막 및 오디오", groups, () -> {
            menu.close();
            return kotlin.Unit.INSTANCE;
        }, false, true, false, composer, 0, 0);
    }

    // The labels of a menu's track entries (TrackChoice.label), in order.
    private static java.util.List<String> labels(java.util.List<?> choices) {
        java.util.List<String> labels = new java.util.ArrayList<>(choices.size());
        for (Object choice : choices) {
            labels.add(((TrackChoice) choice).label);
        }
        return labels;
    }
}
