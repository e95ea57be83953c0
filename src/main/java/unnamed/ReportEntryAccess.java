/*
 * Writes "servers.json", the stored media-server entries of the server resolver, in the
 * ReportCache folder.
 */
package unnamed;

public final class ReportEntryAccess extends JsonFileAccess {
    public ReportEntryAccess(ReportCache cache, byte kind) {
        super(cache, "servers.json", kind);
    }
}
