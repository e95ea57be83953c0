/*
 * Renders one row of a list of saved entries. invoke receives an item scope, an index, a Composer
 * and a flags integer, and looks up the RequestData at that index in items. It then passes the
 * entry, modifiers, enabled, a chosen Modifier and an open handler to
 * MusicScreensKt2.ConversationItem. The entry equal to item gets the scope appended to its
 * modifier, unless the settings state has loadFailed set. The open handler is bound to the
 * holder's presenter and is rebuilt only when the cached value cannot be reused.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ComposableLambda2 implements ComposableFunction4 {
    public final List items;
    public final RequestData item;
    public final ComposeColorDefault scope;
    public final List modifiers;
    public final boolean enabled;
    public final SavedListHolder holder;
    public final ObservableState settings;

    public ComposableLambda2(List list, RequestData state, ComposeColorDefault resultBuilder, List list2, boolean z, SavedListHolder savedListHolder, ObservableState observableState) {
        this.items = list;
        this.item = state;
        this.scope = resultBuilder;
        this.modifiers = list2;
        this.enabled = z;
        this.holder = savedListHolder;
        this.settings = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The incoming flags are merged with the results of composer checks on the scope and on
        // the index. The combined value feeds the run-or-skip test below.
        int i = intValue2 | ((intValue2 & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | intValue2 : intValue2);
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.N(i & 1, (i & 147) != 146)) {
            // The index comes straight from the caller, so it must lie within items or get throws.
            RequestData state = (RequestData) this.items.get(intValue);
            composer.W(79204655);
            boolean areEqual = Equality.areEqual(state, this.item);
            Modifier modifier = IdentityModifier.INSTANCE;
            // Only the entry equal to item, and only while loading has not failed, gets the scope
            // appended. Every other row keeps the bare IdentityModifier.
            Modifier modifier2 = areEqual && !((SavedListUiState) this.settings.getValue()).loadFailed
                    ? ComposeColorDefault.focusRequester(modifier, this.scope)
                    : modifier;
            SavedListHolder savedListHolder = this.holder;
            SavedListPresenter presenter = savedListHolder.presenter;
            boolean changed = composer.h(presenter);
            Object functionReference = composer.K();
            // A new ControlActionHandler aimed at presenter.open is built only when changed is
            // true or the cached value is the DEFAULT_INSTANCE marker. Otherwise the value from K
            // is reused as is.
            if (changed || functionReference == DefaultHolder.DEFAULT_INSTANCE) {
                ControlActionHandler openHandler = new ControlActionHandler(1, presenter, SavedListPresenter.class, "open", "open(Lcom/talbenex/core/music/MusicSaved;)V", 0, (byte) 17);
                composer.g0(openHandler);
                functionReference = openHandler;
            }
            MusicScreensKt2.ConversationItem(state, this.modifiers, this.enabled, modifier2, (Transform2) ((CodeBinding) functionReference), composer, 0);
            composer.p(false);
        } else {
            // When the test fails the whole body, including the ConversationItem call, is skipped
            // and only this call runs.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
