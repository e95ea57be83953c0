/*
 * Kotlin's Charsets under the shrunk name the code reads it by (SsaValidator decodes subtitle bytes
 * with nv.a): a is UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;

public final class nv {
    private nv() {
    }

    /** Charsets.UTF_8. */
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
