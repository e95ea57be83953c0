/*
 * Stand-in for the directory Coil's disk cache keeps its journal and entry files in (an okio path).
 */
package unnamed;

import okio.Path;

public final class os2 {
    public final Path directory;

    public os2(Path directory) {
        this.directory = directory;
    }

    /** The file of the given name inside the directory. */
    public Path resolve(String name) {
        return directory.resolve(name);
    }
}
