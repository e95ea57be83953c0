/*
 * Immutable key pairing an account with a generation number; two leases are equal only when both
 * match. The hash is account.hashCode() * 31 + Long.hashCode(generation).
 */
package unnamed;

public final class SearchHistoryLease {

    public final String account;

    public final long generation;

    public SearchHistoryLease(long generation, String account) {
        // Fails fast with NullPointerException on a null account, which equals and hashCode rely
        // on.
        account.getClass();
        this.account = account;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchHistoryLease) {
                SearchHistoryLease searchHistoryLease = (SearchHistoryLease) obj;
                if (Equality.areEqual(account, searchHistoryLease.account)) {
                    if (generation == searchHistoryLease.generation) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an account hashing to 2 with generation 5 gives 2 * 31 + 5 = 67.
        int hash = account.hashCode() * 31;
        return Long.hashCode(generation) + hash;
    }

    @Override
    public final String toString() {
        return "SearchHistoryLease(account=" + account + ", generation=" + generation + ")";
    }

}
