/*
 * One stored JSON text as a reader and a writer pair: entry.read() gives the stored text (null
 * when none) and value.set(text) replaces it. Repositories keep their caches through it.
 */
package unnamed;

public final class Preferences {
    public final JsonFileStore entry;
    public final JsonFileAccess value;

    public Preferences(JsonFileStore entry, JsonFileAccess value) {
        this.entry = entry;
        this.value = value;
    }
}
