/* A music track's open stream: close releases it. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds a track's input stream so that try-with-resources can close it.
 */
public final class MusicStream implements Closeable {
    public final InputStream input;

    public MusicStream(InputStream input) {
        this.input = input;
    }

    @Override
    public void close() throws IOException {
        // A null stream leaves nothing to release.
        if (input != null) {
            input.close();
        }
    }
}
