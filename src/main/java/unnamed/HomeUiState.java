/*
 * Holds the home screen state: a loading flag, a featured CreditEntry, rows, a message, a
 * collection section, unread entries, a fresh set and a separate items list. copy derives a new
 * state from an existing one under a bit mask. equals, hashCode and toString cover the seven
 * constructor fields but not items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class HomeUiState {
    public final boolean loading;
    public final CreditEntry featured;
    public final List rows;
    public final String message;
    public final HomeSection collection;
    public final List unread;
    public final Set fresh;
    /** The watched entries the episode labels check for rewatches (MultiFunction kind 4); nothing fills it yet. */
    public List items = java.util.Collections.emptyList();

    public HomeUiState(boolean loading, CreditEntry featured, List rows, String message, HomeSection collection, List unread, Set fresh) {
        // rows, unread and fresh must be non-null, since getClass throws NullPointerException on
        // null; featured, message and collection may be null.
        rows.getClass();
        unread.getClass();
        fresh.getClass();
        this.loading = loading;
        this.featured = featured;
        this.rows = rows;
        this.message = message;
        this.collection = collection;
        this.unread = unread;
        this.fresh = fresh;
    }

    // A set bit in mask keeps the current value of that field.
    public static HomeUiState copy(HomeUiState homeUiState, CreditEntry creditEntry, ArrayList arrayList, HomeSection collectionSummary, int mask) {
        boolean loading;
        // copy has no loading argument, so a clear bit 1 forces loading to true.
        if ((mask & 1) != 0) {
            loading = homeUiState.loading;
        } else {
            loading = true;
        }
        CreditEntry featured = (mask & 2) != 0 ? homeUiState.featured : creditEntry;
        List rows = (mask & 4) != 0 ? homeUiState.rows : arrayList;
        // A clear bit 8 sets the fixed message text, since copy takes no message argument. For
        // example, mask 29 keeps loading, rows, message and collection and takes only the featured
        // entry from creditEntry.
        String message = (mask & 8) != 0 ? homeUiState.message : "이어보기에서 제거하지 못했습니다. 잠시 뒤 다시 시도해 주세요.";
        HomeSection collection = (mask & 16) != 0 ? homeUiState.collection : collectionSummary;
        // unread and fresh are always carried over, while items is not passed on, so the copy
        // starts with the field's initial empty list.
        List unread = homeUiState.unread;
        Set fresh = homeUiState.fresh;
        homeUiState.getClass();
        // When bit 4 is clear, a null arrayList fails here with NullPointerException.
        rows.getClass();
        unread.getClass();
        fresh.getClass();
        return new HomeUiState(loading, featured, rows, message, collection, unread, fresh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        if (this.loading != homeUiState.loading) {
            return false;
        }
        if (!Equality.areEqual(this.featured, homeUiState.featured)) {
            return false;
        }
        if (!Equality.areEqual(this.rows, homeUiState.rows)) {
            return false;
        }
        if (!Equality.areEqual(this.message, homeUiState.message)) {
            return false;
        }
        if (!Equality.areEqual(this.collection, homeUiState.collection)) {
            return false;
        }
        if (!Equality.areEqual(this.unread, homeUiState.unread)) {
            return false;
        }
        if (!Equality.areEqual(this.fresh, homeUiState.fresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same seven fields as equals, in a fixed order with multiplier 31, where a null
        // featured, message or collection adds 0; items is left out, so equal states hash alike.
        int featuredHash;
        int hash = Boolean.hashCode(this.loading) * 31;
        CreditEntry creditEntry = this.featured;
        if (creditEntry == null) {
            featuredHash = 0;
        } else {
            featuredHash = creditEntry.hashCode();
        }
        int rowsHash = StringFormat.combine((hash + featuredHash) * 31, 31, this.rows);
        String str = this.message;
        int messageHash = (rowsHash + (str == null ? 0 : str.hashCode())) * 31;
        HomeSection collectionSummary = this.collection;
        return this.fresh.hashCode() + StringFormat.combine((messageHash + (collectionSummary != null ? collectionSummary.hashCode() : 0)) * 31, 31, this.unread);
    }

    @Override
    public final String toString() {
        return "HomeUiState(loading=" + this.loading + ", featured=" + this.featured + ", rows=" + this.rows + ", message=" + this.message + ", collection=" + this.collection + ", unread=" + this.unread + ", fresh=" + this.fresh + ")";
    }
}
