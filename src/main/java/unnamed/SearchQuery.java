/*
 * Value wrapper for a search name; equality and hashing depend on the name alone, and toString
 * renders Search(name=...).
 */
package unnamed;

public final class SearchQuery {
    public final String name;

    public SearchQuery(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // name must be non-null, since equals and hashCode call methods on it directly.
            return (obj instanceof SearchQuery) && this.name.equals(((SearchQuery) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return FloatHashing.concat("Search(name=", this.name, ")");
    }
}
