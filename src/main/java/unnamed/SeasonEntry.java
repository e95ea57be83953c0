/*
 * One season in the season picker: its id and the value (the season item) the picker hands on
 * once it is chosen.
 */
package unnamed;

public final class SeasonEntry {
    public final long id;
    public final String title;
    public final Object value;

    public SeasonEntry(long id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
