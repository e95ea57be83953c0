/*
 * A file system backed by java.io.File. Here d creates one directory and fails through
 * Assertions.fail unless mkdir succeeds or the path's metadata has c set.
 */
package unnamed;

public class JvmFileSystem extends FileSystemBase {

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    @Override
    public final void d(FilePath filePath) {
        filePath.getClass();
        if (filePath.toFile().mkdir()) {
            return;
        }
        // mkdir also returns false when the path already exists, so the metadata is checked before
        // reporting a failure.
        ks0 metadataOf = metadataOf(filePath);
        if (metadataOf != null && metadataOf.c) {
            return;
        }
        Assertions.fail("failed to create directory: ", filePath);
    }
}
