/*
 * Opens the music presence socket (the one-playback-at-a-time lock) to a server. PlaybackSession
 * asks it for a fresh socket each time the previous one closed, and reads the socket's channel.
 */
package unnamed

fun interface SessionFactory {
    fun create(server: ServerInfo): SocketSession
}
