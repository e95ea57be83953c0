/*
 * One playback option of a title (a version such as a cut or an audio/subtitle variant) as the
 * repository lists it: its id and the label shown for it. LoadCoroutine picks the option whose
 * label matches the one asked for and passes its id on in the PlaybackItem.
 */
package unnamed;

public final class OptionEntry {
    public final long id;
    public final String label;

    public OptionEntry(long id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String toString() {
        return "OptionEntry(id=" + id + ", label=" + label + ")";
    }
}
