/*
 * FileSystem that forwards every operation to a delegate and adds behaviour in three places. list
 * returns a sorted copy, metadataOrNull returns a new FileMetadata when a symlink target is
 * present, and sink first creates any missing parent directories. Several methods reject null
 * paths with getClass before forwarding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends FileSystem {
   public final FileSystem delegate;
   
   public ForwardingFileSystem(FileSystem delegate) {
      super();
      delegate.getClass();
      this.delegate = delegate;
   }
   
   @Override
   public final Sink appendingSink(Path file) {
      return this.delegate.appendingSink(file);
   }
   
   @Override
   public final void atomicMove(Path source, Path target) {
      target.getClass();
      this.delegate.atomicMove(source, target);
   }
   
   @Override
   public final void close() {
      this.delegate.close();
   }
   
   @Override
   public final void createDirectory(Path dir) {
      dir.getClass();
      this.delegate.createDirectory(dir);
   }
   
   @Override
   public final void delete(Path path) {
      path.getClass();
      this.delegate.delete(path);
   }
   
   @Override
   public final List list(Path dir) {
      Iterable paths = this.delegate.list(dir);
      // Paths are copied into a new ArrayList that the caller owns. Sorting uses the paths'
      // natural order and is skipped for zero or one entry.
      ArrayList result = new ArrayList();
      for (Path path : (Iterable<Path>) paths) {
         path.getClass();
         result.add(path);
      }
      if (result.size() > 1) {
         Collections.sort(result);
      }
      return result;
   }
   
   @Override
   public final FileMetadata metadataOrNull(Path path) {
      path.getClass();
      FileMetadata metadata = this.delegate.metadataOrNull(path);
      if (metadata == null) {
         return null;
      }
      Path symlinkTarget = (Path) metadata.symlinkTarget;
      // Metadata without a symlink target is returned exactly as received.
      if (symlinkTarget == null) {
         return metadata;
      }
      // Every field, including the extras map, is carried over to the new instance; a null extras
      // map throws.
      boolean regularFile = metadata.isRegularFile;
      boolean directory = metadata.isDirectory;
      Long size = (Long) metadata.size;
      Long createdAt = (Long) metadata.createdAtMillis;
      Long lastModifiedAt = (Long) metadata.lastModifiedAtMillis;
      Long lastAccessedAt = (Long) metadata.lastAccessedAtMillis;
      Map extras = (Map) metadata.extras;
      extras.getClass();
      return new FileMetadata(regularFile, directory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt, extras);
   }
   
   @Override
   public final FileHandle openReadOnly(Path file) {
      return this.delegate.openReadOnly(file);
   }
   
   @Override
   public final Sink sink(Path file, boolean mustCreate) {
      Path parent = file.parent();
      if (parent != null) {
         // create the missing parent directories, outermost first
         DequeBuffer missing = new DequeBuffer();
         // The walk stops at the first existing ancestor, or when parent() returns null. For file
         // /a/b/c/f with only /a present, missing holds /a/b and then /a/b/c.
         for (; parent != null && !this.exists(parent); parent = parent.parent()) {
            missing.addFirst(parent);
         }
         Iterator iterator = missing.iterator();
         while (iterator.hasNext()) {
            // Each directory is created through this.createDirectory, so it reaches the delegate
            // through the same null check.
            this.createDirectory((Path) iterator.next());
         }
      }
      // The delegate opens the sink only after all parent directories exist; mustCreate is passed
      // on unchanged.
      return this.delegate.sink(file, mustCreate);
   }
   
   @Override
   public final Source source(Path file) {
      file.getClass();
      return this.delegate.source(file);
   }
   
   @Override
   public final String toString() {
      // The result is "ForwardingFileSystem(", followed by the delegate's string, followed by ")".
      String simpleName = ClassNames.forClass(ForwardingFileSystem.class).getSimpleName();
      StringBuilder append = new StringBuilder().append(simpleName).append('(').append(this.delegate).append(')');
      return append.toString();
   }
}
