/*
 * The music media source's servers by library view key: the server each queued view was
 * resolved to, read back for the presence session, the next-track preview and playback. The
 * service empties it when it resets, so servers resolved before a reset are not used again.
 * kind is the merged holder's role byte (1 for the media source's cache).
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ServerCache(@JvmField val kind: Byte) {
    @JvmField
    val entries: MutableMap<String, ServerInfo> = ConcurrentHashMap()
}
