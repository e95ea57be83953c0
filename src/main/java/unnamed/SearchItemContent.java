/*
 * Composable with two behaviours selected by kind. Kind 0 renders a section titled by
 * item.message; its content is a kind-1 copy of this instance carrying the same fields. Kind 1
 * checks whether the item is saved and whether it is busy. It does this by looking up a key built
 * from the library section id and itemId in the item's two sets. It then shows a heart button with
 * a remembered action.
 */
package unnamed;

import java.util.Set;

public final class SearchItemContent implements ComposeFunction {
    public final byte kind;
    public final VaultShelfUiState item;
    public final ReadyContent state;
    public final long itemId;
    public final ComposeTrackState onSelect;
    public final CreditEntry onAction;

    public SearchItemContent(VaultShelfUiState vaultShelfUiState, ReadyContent readyContent, long j, ComposeTrackState onSelect, CreditEntry onAction, byte b) {
        this.kind = b;
        this.item = vaultShelfUiState;
        this.state = readyContent;
        this.itemId = j;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        ReadyContent musicSearchState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the flags allow skipping, the group is skipped and no content is emitted.
                if (!composer.skipOrStart(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The fixed numeric key identifies the wrapped lambda; the kind-1 copy is what
                    // the section composes as its content.
                    HeartButtonHelper.section(this.item.message, ComposeRememberLambda.composableLambda(1034507133, new SearchItemContent(this.item, musicSearchState, this.itemId, this.onSelect, this.onAction, (byte) 1), composer), composer, 48);
                }
                return unit;
            default:
                CueRecord musicLibraryState = musicSearchState.library;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer2.skipOrStart(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    musicLibraryState.getClass();
                    Set saved = this.item.saved;
                    // itemId is matched as its decimal string, so id 42 looks for the key with
                    // "42". The saved and busy sets must hold keys built the same way.
                    boolean isSaved = saved.contains(new ItemKey(ItemKind.Item, musicLibraryState.localLibraryId, String.valueOf(this.itemId)));
                    musicLibraryState.getClass();
                    Set busy = this.item.busy;
                    boolean isBusy = busy.contains(new ItemKey(ItemKind.Item, musicLibraryState.localLibraryId, String.valueOf(this.itemId)));
                    // The bitwise | makes every changed call run on every pass, even after an
                    // earlier one returns true.
                    boolean invalidate = composer2.changed(this.onSelect) | composer2.changed(this.onAction) | composer2.changed(musicSearchState);
                    Object consume = composer2.nextSlot();
                    // The action is rebuilt when any input changed or on first composition, and
                    // stored so later passes reuse it.
                    if (invalidate || consume == ComposeEmptyState.EMPTY) {
                        consume = new TaskRunnable(this.onSelect, this.onAction, musicSearchState, (byte) 25);
                        composer2.updateValue(consume);
                    }
                    HeartButtonHelper.heartButton(isSaved, isBusy, (Action) consume, composer2, 0);
                }
                return unit;
        }
    }
}
