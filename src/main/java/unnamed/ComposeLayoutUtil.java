/*
 * Holder of folded library helpers: the AC-3 sync frame size lookup of Media3's Ac3Util and the
 * Compose runtime's CompositionLocalProvider.
 */
package unnamed;

public final class ComposeLayoutUtil {
    private static final int[] SAMPLE_RATE_BY_FSCOD = {48000, 44100, 32000};
    private static final int[] BITRATE_BY_HALF_FRMSIZECOD =
            {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    private static final int[] SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1 =
            {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    private ComposeLayoutUtil() {
    }

    // Bytes in an AC-3 sync frame for the sample-rate code and frame-size code; -1 when invalid.
    public static int ac3SyncFrameSize(int fscod, int frmsizecod) {
        int halfFrmsizecod = frmsizecod / 2;
        if (fscod < 0 || fscod >= SAMPLE_RATE_BY_FSCOD.length || frmsizecod < 0
                || halfFrmsizecod >= SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1.length) {
            return -1;
        }
        int sampleRate = SAMPLE_RATE_BY_FSCOD[fscod];
        if (sampleRate == 44100) {
            // 44.1 kHz frames alternate in size; the odd code adds one word.
            return 2 * (SYNCFRAME_SIZE_WORDS_BY_HALF_FRMSIZECOD_44_1[halfFrmsizecod] + (frmsizecod % 2));
        }
        int bitrate = BITRATE_BY_HALF_FRMSIZECOD[halfFrmsizecod];
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }

    // The Compose runtime's CompositionLocalProvider(value, content), over the Composer stand-in.
    public static void provideLocal(LocalBinding value, Object content, Composer composer, int changed) {
        composer.provide(new LocalBinding[]{value}, content, changed);
    }

    /** An item's info block (ComposableBlock kind 10): draws nothing under the stand-in composer. */
    public static void renderInfo(ItemSpec spec, Action action, Transform2 resolver, Composer composer, int changed) {
    }

    /** A clickable surface item (ComposableBlock kind 11): draws nothing under the stand-in composer. */
    public static void renderSurface(ComposeSurface surface, Action action, Modifier modifier, Composer composer, int changed) {
    }

    /** A section's header line (its title text); under the stand-in composer it records the title. */
    public static void sectionHeader(String title, Composer composer, int changed) {
        ShownText.record(composer, title);
    }

    /** ProfileInstaller's Encoding.read: exactly count bytes from in, or an IllegalStateException. */
    public static byte[] readBytes(java.io.InputStream in, int count) throws java.io.IOException {
        byte[] buffer = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = in.read(buffer, offset, count - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + count);
            }
            offset += read;
        }
        return buffer;
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content): as the lazy
     * lists do, runs content on a list scope and composes every item; nothing is measured.
     */
    public static void lazyGrid(GridCells columns, Modifier modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Transform2 content, Composer composer, int changed, int defaults) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.composeItems(composer);
    }
}
