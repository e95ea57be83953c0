/*
 * File-system backend built on java.nio.file. move renames atomically, replacing any target, and
 * stat reads basic attributes without following links, turning them into a FileStat. Checked
 * exceptions leave through sneakyThrow, so the overridden methods need no throws clauses.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends JvmFileSystem {
    public static Long toEpochMillisOrNull(FileTime fileTime) {
        // An all-zero timestamp is treated as missing, so null is returned for millis 0 rather
        // than the epoch.
        long millis = fileTime.toMillis();
        Long valueOf = Long.valueOf(millis);
        if (millis == 0) {
            return null;
        }
        return valueOf;
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    @Override
    public final void move(FileRef fileRef, FileRef fileRef2) {
        try {
            try {
                Path path = Paths.get(fileRef.locator.getPath());
                Path path2 = Paths.get(fileRef2.locator.getPath());
                // ATOMIC_MOVE with REPLACE_EXISTING swaps the target in a single step where the
                // platform allows it.
                Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source or target directory surfaces as FileNotFoundException.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                // When atomic moves are unsupported, only a warning is logged and the method
                // returns normally.
                Log2.warn("atomic move not supported");
            }
        } catch (Throwable thrown) {
            // Everything thrown above, including the mapped FileNotFoundException, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FileStat stat(FileRef fileRef) {
        try {
            Path path = Paths.get(fileRef.locator.getPath());
            BasicFileAttributes basicFileAttributes;
            try {
                // NOFOLLOW_LINKS makes a symlink describe itself rather than its target.
                basicFileAttributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                // Any file-system failure, such as a missing path, means "no such entry" and
                // yields null instead of an exception.
                return null;
            }
            Path readSymbolicLink = basicFileAttributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            boolean isRegularFile = basicFileAttributes.isRegularFile();
            boolean isDirectory = basicFileAttributes.isDirectory();
            FileRef symlinkTarget = null;
            if (readSymbolicLink != null) {
                // Only symlinks get a target, parsed from the raw link text and so possibly
                // relative.
                symlinkTarget = FileRefParser.fromText(readSymbolicLink.toString());
            }
            Long size = Long.valueOf(basicFileAttributes.size());
            FileTime creationTime = basicFileAttributes.creationTime();
            Long epochMillisOrNull = creationTime != null ? toEpochMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            Long epochMillisOrNull2 = lastModifiedTime != null ? toEpochMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            // Each timestamp may be null, either when the attribute is absent or when it reads as
            // 0.
            return new FileStat(isRegularFile, isDirectory, symlinkTarget, size, epochMillisOrNull, epochMillisOrNull2, lastAccessTime != null ? toEpochMillisOrNull(lastAccessTime) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the throwable escapes unchecked; the
        // RuntimeException return type only lets callers write throw and the method never returns.
        throw (T) thrown;
    }
}
