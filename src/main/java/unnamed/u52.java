/*
 * Thin form of Media3's MimeTypes (androidx.media3.common.MimeTypes, media3-common).
 */
package unnamed;

import androidx.media3.common.MimeTypes;

public final class u52 {
    private u52() {
    }

    // normalizeMimeType: maps legacy MIME type aliases to their standard form.
    public static String m(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
