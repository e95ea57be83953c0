/*
 * Composable helpers for setting rows. Two composition locals carry the current setting state and
 * a subtitle string. SettingItem runs two effects: one keyed on the state's id and one keyed on
 * its current int value. highlight decorates a modifier only inside a provided setting state,
 * marking the element whose id matches. isEnabled asks a requester for a value and treats any
 * throwable as false.
 */
package unnamed;

public abstract class SettingsComposables {
    public static final ProvidableLocal LocalTitle;
    public static final ProvidableLocal LocalSubtitle;

    static {
        // Both locals get their defaults from LocalDefaultFactory, selected by tags 6 and 7.
        LocalDefaultFactory titleFactory = new LocalDefaultFactory((byte) 6);
        LocalTitle = new ProvidableLocal(titleFactory, (byte) 1);
        LocalDefaultFactory subtitleFactory = new LocalDefaultFactory((byte) 7);
        LocalSubtitle = new ProvidableLocal(subtitleFactory, (byte) 1);
    }

    public static final void SettingItem(SettingState state, ComposeColorDefault requester, Composer composer, int flags) {
        state.getClass();
        composer.X(535425611);
        // The dirty bits combine the caller's flags with 4 or 2 for state and 32 or 16 for
        // requester; for example, flags 0 with both changed give 36.
        int dirty = (composer.f(state) ? 4 : 2) | flags | (composer.f(requester) ? 32 : 16);
        // A mask of 19 covers bits 0, 1 and 4, so a dirty value of 18, with both inputs unchanged
        // and bit 0 clear, gives false and skips the body through composer.Q.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            String id = state.a();
            boolean stateChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.K();
            ComposeNoneMarker empty = ComposeEmptyState.a;
            // The effect lambda is rebuilt when the requester bits equal 32, when state changed,
            // or when the slot is still empty.
            if (((dirty & 112) == 32 | stateChanged) || rememberedValue == empty) {
                rememberedValue = new SettingItemLambda(state, requester, null);
                composer.g0(rememberedValue);
            }
            Equality.m((ComposeFunction) rememberedValue, composer, id);
            Integer value = ((Number) state.f.getValue()).intValue();
            Object rememberedValue2 = composer.K();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SettingItemEffect(state, null, (byte) 0);
                composer.g0(rememberedValue2);
            }
            // Keyed on the current int value of state.f, so this effect restarts when that value
            // changes.
            Equality.m((ComposeFunction) rememberedValue2, composer, value);
        } else {
            composer.Q();
        }
        ComposeScopeUpdate scope = composer.r();
        // When composer.r() yields a scope, its d field gets a SettingItemScope that captures the
        // same state, requester and original flags, so the item can be invoked again later.
        if (scope != null) {
            scope.block = new SettingItemScope(state, requester, flags, (byte) 4);
        }
    }

    public static final Modifier highlight(int flags, Composer composer, Modifier modifier, String id) {
        modifier.getClass();
        composer.W(766410227);
        SettingState settingState = (SettingState) composer.j(LocalTitle);
        // Outside a provided setting state, the group is closed and the modifier is returned
        // unchanged.
        if (settingState == null) {
            composer.p(false);
            return modifier;
        }
        String subtitle = (String) composer.j(LocalSubtitle);
        Object rememberedValue = composer.K();
        ComposeNoneMarker empty = ComposeEmptyState.a;
        ComposeColorDefault requester = (ComposeColorDefault) (rememberedValue == empty ? ComposeLazyRow.e(composer) : rememberedValue);
        boolean selected = Equality.z(settingState.a(), id);
        Modifier base = IdentityModifier.INSTANCE;
        // The settingState.a decoration is added only to the element whose id matches the state's
        // id; the requester is applied to every element.
        Modifier decorated = ModifierExtensions.I(modifier.c(selected ? ModifierExtensions.I(base, settingState.a) : base), requester);
        boolean changed = composer.h(settingState) | composer.f(subtitle);
        // Change detection for id: if (flags & 112) ^ 48 is above 32, composer.f(id) decides;
        // otherwise flags whose (flags & 48) equals 32 count as changed. For example, flags 32
        // give 16, which fails the first test, and 32 & 48 equals 32, so the value is true.
        boolean invalid = (((flags & 112) ^ 48) > 32 && composer.f(id) || (flags & 48) == 32) | changed;
        Object rememberedValue2 = composer.K();
        if (invalid || rememberedValue2 == empty) {
            rememberedValue2 = new HighlightAction(settingState, subtitle, id, requester, (byte) 9);
            composer.g0(rememberedValue2);
        }
        Modifier result = ComposeRememberLambda.Q(decorated, (Transform2) rememberedValue2);
        composer.p(false);
        return result;
    }

    /**
     * Calls requester.a(7); a thrown error becomes a Failure and then Boolean.FALSE. The method
     * returns true for any result not equal to FALSE, so TRUE gives true and a throw gives false.
     */
    public static final boolean isEnabled(ComposeColorDefault requester) {
        requester.getClass();
        Object result;
        try {
            result = requester.a(7);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Object fallback = Boolean.FALSE;
        if (result instanceof Failure) {
            result = fallback;
        }
        return true ^ result.equals(fallback);
    }

    /** Modifier.testTag(tag) on modifier (the int and composer are the compiled call's flags and composer). */
    public static Modifier withTag(int flags, Composer composer, Modifier modifier, String tag) {
        return modifier.then(new UiElement("testTag", tag));
    }

    /** The music library's navigator as a composition local (null outside the library screen). */
    public static final LocalKey LOCAL_NAVIGATOR = new LocalKey(() -> null);

    /** The navigator's overlay on the music library screen: records the route on top while one is open. */
    public static void NavigatorOverlay(Navigator navigator, ComposeColorDefault colors, Composer composer, int changed) {
        Object current = navigator.current();
        if (current != null) {
            ShownText.record(composer, String.valueOf(current));
        }
    }

    /**
     * isEnabled under the name TaskRunnable calls it by: asks requester for focus and answers
     * whether it took it (false while its control is not composed yet).
     */
    public static boolean hasFocus(ComposeColorDefault requester) {
        return isEnabled(requester);
    }
}
