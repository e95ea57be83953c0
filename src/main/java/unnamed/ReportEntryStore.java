/*
 * Reads "servers.json", the stored media-server entries (address and token per key) that the
 * server resolver keeps in the ReportCache folder between launches.
 */
package unnamed;

public final class ReportEntryStore extends JsonFileStore {
    public ReportEntryStore(ReportCache cache, byte kind) {
        super(cache, "servers.json", kind);
    }
}
