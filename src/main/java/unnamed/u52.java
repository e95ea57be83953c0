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

    // isVideo / isAudio / isImage (MediaUiHelper.findMimeType picks a container type with them).
    public static boolean l(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }

    public static boolean i(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }

    public static boolean j(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }
}
