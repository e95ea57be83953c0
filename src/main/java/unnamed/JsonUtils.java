/*
 * Typed reads of one field of a JSON object (kotlinx.serialization.json). Each getter returns null
 * when the key is absent or holds a value of another kind; JSON null reads as null too.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonUtils {
    private JsonUtils() {
    }

    // The primitive stored under key, or null for a missing key, an object or an array.
    private static JsonPrimitive primitive(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
    }

    // The content of a string or number (JsonNull gives null).
    public static String getString(JsonObject obj, String key) {
        JsonPrimitive p = primitive(obj, key);
        return p == null ? null : JsonElementKt.getContentOrNull(p);
    }

    public static String optString(JsonObject obj, String key) {
        return getString(obj, key);
    }

    // Whole numbers only (a quoted "12" reads as 12); 12.5 and text give null.
    public static Long getLong(JsonObject obj, String key) {
        JsonPrimitive p = primitive(obj, key);
        return p == null ? null : JsonElementKt.getLongOrNull(p);
    }

    public static Long getLongOrNull(JsonObject obj, String key) {
        return getLong(obj, key);
    }

    public static Long optLong(JsonObject obj, String key) {
        return getLong(obj, key);
    }

    public static Double getDouble(JsonObject obj, String key) {
        JsonPrimitive p = primitive(obj, key);
        return p == null ? null : JsonElementKt.getDoubleOrNull(p);
    }

    // A whole number as Long, else a fractional one as Double, else null.
    public static Number getNumber(JsonObject obj, String key) {
        Long whole = getLong(obj, key);
        if (whole != null) {
            return whole;
        }
        return getDouble(obj, key);
    }

    // True only for a JSON true; absent, false or any other value gives false.
    public static boolean getBoolean(JsonObject obj, String key) {
        JsonPrimitive p = primitive(obj, key);
        return p != null && Boolean.TRUE.equals(JsonElementKt.getBooleanOrNull(p));
    }

    public static boolean isTrue(JsonObject obj, String key) {
        return getBoolean(obj, key);
    }

    public static JsonObject getObject(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static JsonArray getArray(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return element instanceof JsonArray ? (JsonArray) element : null;
    }

    public static JsonArray optArray(JsonObject obj, String key) {
        return getArray(obj, key);
    }

    /**
     * The item detail screen ComposeBlock case 6 runs again (episodes is its EpisodesViewModel): the
     * title, its line (시리즈/영화 · year …) and summary, then the season rows, each with the
     * selected season's episodes (StateMachineAction kind 7 in a lazy column); nothing is drawn
     * under the stand-in composer, the texts are recorded.
     */
    public static void renderDetails(ReadyContent content, DetailUiState state, Object episodes, ComposeColorDefault focus, Composer composer, int changed) {
        MediaItemInfo doc = content.doc;
        ComposeTextRenderer.text(doc.title, null, 0L, ComposeTextStyle.sp(24), null, 0L, null, 0L, 2, false, 1, 1, null, null,
                composer, 0, 0, 0);
        for (String line : new String[]{doc.url, doc.language}) {
            if (line != null && !line.isEmpty()) {
                ComposeTextRenderer.text(line, null, 0L, ComposeTextStyle.sp(14), null, 0L, null, 0L, 2, false, 3, 1, null,
                        null, composer, 0, 0, 0);
            }
        }
        LayoutHelpers.lazyColumn(IdentityModifier.INSTANCE, null, null, null, null, null, true, null,
                new StateMachineAction(content, state, episodes, focus, (byte) 7), composer, 0, 0);
    }

    /**
     * The detail's play row (ResumeWatchingContent builds its model): under the stand-in composer
     * it records the play and play-from-start buttons (icons, given the words 재생 and 처음부터; a
     * series has no start of its own to play, EpisodesViewModel.buildPlaybackState) and the resume
     * items' labels ("▶ 3화 이어보기", "▶ 이어보기 · 12분 남음") with their clicks,
     * then the title's versions by label, a click picking one (the version picker); the alert
     * button and extra slot draw nothing. Back dismisses the detail.
     */
    public static void render(DetailUiState state, ReadyContent content, ComposeColorDefault colors, ResumeUiModel model,
            Action onRetry, Action onDismiss, Composer composer, int changed) {
        MusicScreensKt2.NavigationBackHandler(true, onDismiss, composer, 0, 0);
        for (Object[] button : new Object[][]{{"재생", model.onPlay}, {"처음부터", model.onPlayFromStart}}) {
            if (button[1] == model.onPlayFromStart && content.doc.isDefault) {
                continue;
            }
            ComposeTextRenderer.text((String) button[0], null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 1, false, 1, 1, null,
                    null, composer, 0, 0, 0);
            ShownClicks.record(composer, (String) button[0], (Action) button[1]);
        }
        for (Object item : new Object[]{model.continueItem, model.movieItem}) {
            if (item instanceof kotlin.Pair) {
                String label = (String) ((kotlin.Pair) item).getFirst();
                ComposeTextRenderer.text(label, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 2, false, 1, 1, null, null,
                        composer, 0, 0, 0);
                ShownClicks.record(composer, label, (Action) ((kotlin.Pair) item).getSecond());
            }
        }
        for (Object version : state.versions) {
            MediaVersion option = (MediaVersion) version;
            ComposeTextRenderer.text(option.label, null, 0L, ComposeTextStyle.sp(14), null, 0L, null, 0L, 1, false, 1, 1, null,
                    null, composer, 0, 0, 0);
            ShownClicks.record(composer, option.label, () -> model.onPickVersion.invoke(option.id));
        }
    }

    /** Modifier.clipToBounds() under the stand-in: nothing is drawn, so the chain is unchanged. */
    public static Modifier clipped(Modifier modifier) {
        return modifier;
    }

    /** ProfileInstaller's ProfileTranscoder.MAGIC_PROF: "pro" and a zero byte. */
    public static final byte[] PROFILE_MAGIC = {'p', 'r', 'o', 0};
    /** ProfileInstaller's ProfileTranscoder.MAGIC_PROFM: "prm" and a zero byte. */
    public static final byte[] METADATA_MAGIC = {'p', 'r', 'm', 0};

    /*
     * ProfileTranscoder's read, merge and write steps. The stand-in profile writer knows no
     * desired profile version, so installProfile stops before these run; they report the format
     * as unsupported (callback code 8) if reached.
     */
    public static DexProfileEntry[] readProfile(java.io.InputStream in, byte[] version, String apkName) {
        throw new IllegalStateException("Unsupported profile version");
    }

    public static DexProfileEntry[] readMetadata(java.io.InputStream in, byte[] version, byte[] desiredVersion, DexProfileEntry[] entries) {
        throw new IllegalStateException("Unsupported metadata version");
    }

    public static boolean writeProfile(java.io.OutputStream out, byte[] version, DexProfileEntry[] entries) {
        return false;
    }

    /** A shared single background thread for short blocking work (the audio-manager lookup). */
    private static java.util.concurrent.Executor background;

    public static synchronized java.util.concurrent.Executor backgroundExecutor() {
        if (background == null) {
            background = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        return background;
    }

    /** Modifier.wrapContentSize(align, unbounded) with defaults mask: the content keeps its size. */
    public static Modifier wrapContent(Modifier modifier, Object align, int defaults) {
        return ComposeSizing.wrapContent(modifier);
    }

    /** The focus-group decoration of a dialog's content: the stand-in leaves the chain unchanged. */
    public static Modifier decorate(Modifier modifier) {
        return modifier;
    }

    /**
     * The expandable container composable ContentUpdater restarts (expanded state, modifier,
     * shape, dimensions, content). Its body is not in the first commit, so it draws nothing.
     */
    public static void renderContainer(ComposeColorDefault isExpanded, Modifier modifier, ComposeSpacer shape,
                                       ComposeTheme dimens, ComposeFunction content, Composer composer,
                                       int changed, int defaults) {
    }
}
