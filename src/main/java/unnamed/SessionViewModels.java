/*
 * The signed-in screens' view models, held for one account: a view model of the activity's store
 * that owns a second store, whose models are cleared when the account signs out (the phone-code
 * screen enters with no account) or another signs in, so that no screen keeps the earlier account's
 * channels, bookings, PIN rows or lists, and a new sign-in loads its screens again (the sign-in
 * empties the library list). The login gate and the pairing stay in the activity's store.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SessionViewModels extends ViewModel implements ViewModelStoreOwner {
    private final ViewModelStore store = new ViewModelStore();
    private String account;

    /** The signed-in account's store within owner's (the activity's) store. */
    public static SessionViewModels of(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(SessionViewModels.class);
    }

    /** The content enters with its account (null: signed out); another account's models are cleared first. */
    public void enter(String username) {
        if (account != null && !account.equals(username)) {
            store.clear();
        }
        account = username;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    protected void onCleared() {
        store.clear();
    }
}
