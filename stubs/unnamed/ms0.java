/*
 * Stand-in for the file system Coil's disk cache writes through: okio's file system (handed on to
 * the delegate) that makes a file's parent directories before it opens a sink on it.
 */
package unnamed;

import java.io.IOException;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public class ms0 extends ForwardingFileSystem {
    public ms0(FileSystem delegate) {
        super(delegate);
    }

    @Override
    public Sink sink(Path file, boolean mustCreate) throws IOException {
        Path parent = file.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(file, mustCreate);
    }
}
