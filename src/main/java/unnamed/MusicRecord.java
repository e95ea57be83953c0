/*
 * One music search entry joined to the library item it names (ComposeTextStyle.load): the entry
 * and the library's CueRecord with the same id, or null when the library holds none.
 */
package unnamed;

public final class MusicRecord {
    public final MusicEntry entry;
    public final CueRecord item;

    public MusicRecord(MusicEntry entry, CueRecord item) {
        this.entry = entry;
        this.item = item;
    }
}
