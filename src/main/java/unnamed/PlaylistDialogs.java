/*
 * The playlist screen's dialogs: renaming the playlist and confirming its deletion. Each is a
 * dialog whose choices are focusable rows: confirming renames (with the name typed into its field,
 * which starts as the current name) or deletes, cancelling or back dismisses. As a dialog opens,
 * its name field (rename) or its 취소 (delete) takes focus, so the remote works in it.
 */
package unnamed;

public final class PlaylistDialogs {
    private PlaylistDialogs() {
    }

    /** The rename dialog: title, the name field (the current name at first), then confirm (onConfirm(typed name)) and cancel. */
    public static void rename(String title, String name, Transform2 onConfirm, Action onDismiss, Composer composer, int changed) {
        ComposeColorDefault focus = focus(composer);
        q80.j(onDismiss, null, (ComposeFunction) (c, ch) -> {
            Composer inner = (Composer) c;
            ShownText.record(inner, title);
            Object held = inner.rememberedValue();
            if (!(held instanceof ObservableState)) {
                held = new ObservableState(name);
                inner.updateRememberedValue(held);
            }
            ObservableState typed = (ObservableState) held;
            InputScreens.renderInput((String) typed.getValue(), (Transform2) text -> {
                typed.setValue(text);
                return kotlin.Unit.INSTANCE;
            }, ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, focus), () -> onConfirm.invoke(typed.getValue()), inner, 0);
            q80.d("\ud655\uc778", false, IdentityModifier.INSTANCE, () -> onConfirm.invoke(typed.getValue()), inner, 0);
            q80.d("\ucde8\uc18c", false, IdentityModifier.INSTANCE, onDismiss, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 2);
        Equality.LaunchedEffect(new RequestFocusTask(focus, null, (byte) 6), composer, name);
    }

    /** The delete confirmation: the playlist's name and track count, then delete and cancel. */
    public static void confirmDelete(String name, int size, Action onConfirm, Action onDismiss, Composer composer, int changed) {
        ComposeColorDefault focus = focus(composer);
        q80.j(onDismiss, null, (ComposeFunction) (c, ch) -> {
            Composer inner = (Composer) c;
            ShownText.record(inner, name);
            ShownText.record(inner, size + "\uace1");
            q80.d("\uc0ad\uc81c", false, IdentityModifier.INSTANCE, onConfirm, inner, 0);
            q80.d("\ucde8\uc18c", false, ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, focus), onDismiss, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 2);
        Equality.LaunchedEffect(new RequestFocusTask(focus, null, (byte) 6), composer, name);
    }

    /** The dialog's focus requester, remembered at its call site. */
    private static ComposeColorDefault focus(Composer composer) {
        Object remembered = composer.rememberedValue();
        return remembered == ComposeEmptyState.EMPTY ? ComposeColorDefault.remember(composer) : (ComposeColorDefault) remembered;
    }
}
