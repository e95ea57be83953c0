/*
 * The music library's selection header: how many items are selected, with "select all" and
 * "done" buttons. Under the stand-in composer it records the count; nothing is drawn.
 */
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static void SearchHeader(SelectionInfo selection, Action onSelectAll, Action onDone, Composer composer, int changed) {
        ShownText.record(composer, selection.keys.size() + "\uac1c \uc120\ud0dd");
    }
}
