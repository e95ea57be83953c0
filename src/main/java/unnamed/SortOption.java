/*
 * One way a music browse list can be sorted, as the sort sheet lists it: label is what the sheet
 * shows; key is what the server is asked for.
 */
package unnamed;

public final class SortOption {
    public final String key;
    public final String label;

    public SortOption(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
