/*
 * Stand-in for Compose UI's TextUnit helpers as the compiled screens reach them
 * (ComposeTextStyle.sp(16) for 16.sp, ComposeTextStyle.scaled(unitType, value) for the runtime's
 * pack). A text unit is packed into a long the runtime's way: the unit type in the high word
 * (1L << 32 = sp, 2L << 32 = em) and the float's bits in the low word. The shrunk program used the
 * same class name for unrelated holders (a music load, an outline), so the class stays open.
 */
package unnamed;

public class ComposeTextStyle {
    /** TextUnitType.Sp in its packed position. */
    public static final long SP = 1L << 32;

    /** pack(unitType, value): a text unit of the given type and value. */
    public static long scaled(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** value.sp */
    public static long sp(float value) {
        return scaled(SP, value);
    }

    // Two of the player screen's controls that the compiled PlayerComposables reaches through this
    // holder. Nothing is drawn: a label goes on the composition (ShownText) and the action goes
    // on the focus requester the player gives the control, so pressing the focused control runs it.

    /** The skip button (intro, recap, credits): shows label; pressing it runs onSkip. */
    public static void skipButton(String label, ComposeColorDefault focusRequester, Action onSkip, Composer composer,
            int changed) {
        ShownText.record(composer, label);
        if (focusRequester != null) {
            focusRequester.onClick = onSkip;
            // The button takes focus when it shows, so the select key presses it.
            focusRequester.requestFocus();
        }
    }

    /**
     * The next-episode prompt shown over the credits with a countdown: pressing it runs onNext. The
     * prompt shows the next episode's label and takes focus, so the select key starts it; its second
     * control, under the stand-in's own words 크레딧 보기, runs onStay (stay in the credits).
     */
    public static void nextEpisodePrompt(Object nextEpisode, int countdown, ComposeColorDefault focusRequester,
            Action onNext, Action onStay, Composer composer, int changed) {
        if (nextEpisode instanceof NextEpisode) {
            ShownText.record(composer, ((NextEpisode) nextEpisode).episode.label);
        }
        ShownText.record(composer, "크레딧 보기");
        ShownClicks.record(composer, "크레딧 보기", onStay);
        if (focusRequester != null) {
            focusRequester.onClick = onNext;
            focusRequester.requestFocus();
        }
    }

    /** As a layer outline (MeasureState.Shape.createOutline makes one): the outline's bounds. */
    public BoxRect outlineBounds;

    /** The outline's bounds (Outline.bounds), or null when none was set. */
    public BoxRect bounds() {
        return outlineBounds;
    }

    /**
     * The music load the shrunk program kept under this name: the search entry joined to the
     * library item of the same id (SuspendingLoadContinuation is its frame). refresh is kept from
     * the compiled signature; the library's cached pages are read either way.
     */
    public static Object load(MusicLibraryRepository library, MusicEntry entry, boolean refresh,
            kotlin.coroutines.Continuation continuation) {
        return new MusicRecord(entry, library.findLibraryItem(entry.getId()));
    }
    /**
     * Whether a key is a select key (centre, Enter, numeric-keypad Enter): KeyEventHandler kind 0
     * handles clicks and long presses only for these.
     */
    public static boolean isSupported(android.view.KeyEvent event) {
        int code = event.getKeyCode();
        return code == android.view.KeyEvent.KEYCODE_DPAD_CENTER || code == android.view.KeyEvent.KEYCODE_ENTER
                || code == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER;
    }
}
