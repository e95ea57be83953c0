/*
 * Immutable search screen state holding the query, a loading flag, result cards, an optional
 * message and recent entries, with value equality over all five. The short constructor starts not
 * loading, with empty cards and a fixed prompt message. copy rebuilds an instance in which each
 * set mask bit keeps the old field instead of the value passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SearchUiState {
    public final List cards;
    public final boolean loading;
    public final String message;
    public final List recent;
    public final String query;

    /**
     * Mask bit 1 replaces the query with "", and bit 16 replaces recent with
     * an empty list; mask 17 gives an empty query and an empty recent list whatever is
     * passed.
     */
    public SearchUiState(String query, List recent, int mask) {
        this((mask & 1) != 0 ? "" : query, false, java.util.Collections.emptyList(), "작품 제목이나 초성(예: ㅋㄹㄷ)을 입력하세요.", (mask & 16) != 0 ? java.util.Collections.emptyList() : recent);
    }

    /**
     * Mask bits: 2 keeps loading, 4 keeps cards, 8 keeps message and 16 keeps recent, while query
     * is always carried over. Mask 26 keeps loading, message and recent and takes newCards.
     */
    public static SearchUiState copy(SearchUiState searchUiState, boolean loading, ArrayList newCards, String newMessage, List newRecent, int mask) {
        String query = searchUiState.query;
        if ((mask & 2) != 0) {
            loading = searchUiState.loading;
        }
        List cards = newCards;
        if ((mask & 4) != 0) {
            cards = searchUiState.cards;
        }
        String message = newMessage;
        if ((mask & 8) != 0) {
            message = searchUiState.message;
        }
        List recent = newRecent;
        if ((mask & 16) != 0) {
            recent = searchUiState.recent;
        }
        // query, cards and recent must be non-null, so null newCards with bit 4 clear throws here.
        searchUiState.getClass();
        query.getClass();
        cards.getClass();
        recent.getClass();
        return new SearchUiState(query, loading, cards, message, recent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        if (!Equality.areEqual(this.query, searchUiState.query)) {
            return false;
        }
        if (this.loading != searchUiState.loading) {
            return false;
        }
        if (!Equality.areEqual(this.cards, searchUiState.cards)) {
            return false;
        }
        if (!Equality.areEqual(this.message, searchUiState.message)) {
            return false;
        }
        return Equality.areEqual(this.recent, searchUiState.recent);
    }

    @Override
    public final int hashCode() {
        int hash = StringFormat.combineHash(StringFormat.combineFlag(this.query.hashCode() * 31, 31, this.loading), 31, this.cards);
        String str = this.message;
        // A null message counts as 0 in the hash.
        int withMessage = (hash + (str == null ? 0 : str.hashCode())) * 31;
        return this.recent.hashCode() + withMessage;
    }

    @Override
    public final String toString() {
        return "SearchUiState(query=" + this.query + ", loading=" + this.loading + ", cards=" + this.cards + ", message=" + this.message + ", recent=" + this.recent + ")";
    }

    /**
     * query and recent must be non-null; the getClass calls throw otherwise.
     */
    public SearchUiState(String query, boolean loading, List cards, String message, List recent) {
        query.getClass();
        recent.getClass();
        this.query = query;
        this.loading = loading;
        this.cards = cards;
        this.message = message;
        this.recent = recent;
    }
}
