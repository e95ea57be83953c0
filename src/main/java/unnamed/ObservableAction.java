/*
 * A click lambda over a screen's view model; kind picks the body. Kind 2 (ComposeSlotLambda
 * case 5): the details page's cast-and-crew button (shown selected on the People tab) switches the
 * episodes model to the People tab, and from it back to the Episodes tab.
 */
package unnamed;

public final class ObservableAction implements Action {
    public final Object target;
    public final byte kind;

    public ObservableAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            EpisodesViewModel model = (EpisodesViewModel) target;
            model.setTab(((DetailUiState) model.uiState.getValue()).tab == ItemType.People ? ItemType.Episodes : ItemType.People);
        }
        return kotlin.Unit.INSTANCE;
    }
}
