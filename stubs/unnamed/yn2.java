/*
 * Stand-in for Media3's OggPacket, which assembles Ogg packets from pages for a stream reader.
 * The tree only creates it, so it holds nothing yet.
 */
package unnamed;

public final class yn2 {
}
