/*
 * Character sets the app decodes raw bytes with. SNIFF maps each byte to one character, so a
 * binary chunk can be searched for an ASCII marker (MediaSession2's Matroska sniffing).
 */
package unnamed

import java.nio.charset.Charset

object TextEncodings {
    @JvmField
    val SNIFF: Charset = Charsets.ISO_8859_1
}
