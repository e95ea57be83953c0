/*
 * A library source the music browser can list from: the main server, a spoiler server or a peer's
 * server (id names it; address names the library on a peer's server, null on the main server's).
 * Cover keys are "main", "spoiler:<id>" or "peer:<id>:<address>" (see MusicScreensKt2.PlaylistCover).
 */
package unnamed;

public final class MediaSource {
    public final String id;
    public final String name;
    public final String address;
    public final boolean spoiler;

    public MediaSource(String id, String name, String address, boolean spoiler) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.spoiler = spoiler;
    }

    /** The main server: neither a spoiler server nor a peer's library. */
    public boolean isMain() {
        return !spoiler && address == null;
    }
}
