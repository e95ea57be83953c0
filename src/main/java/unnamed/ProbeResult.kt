/*
 * What MediaSession2's HTTP range probe learned about a stream: its total length in bytes (0 when
 * the server did not say) and whether it looks like a Matroska file.
 */
package unnamed

data class ProbeResult(@JvmField val totalLength: Long, @JvmField val matroska: Boolean)
